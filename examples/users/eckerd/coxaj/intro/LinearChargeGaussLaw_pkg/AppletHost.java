package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Example: does an applet container's part for LinearChargeGaussLawApplet and no more. The
 * arguments are the applet's parameters as name=value, for example locale=es MoodleURL=...
 **/

public class AppletHost implements AppletStub {
	private final JApplet applet;
	private final Map<String, String> parameters = new HashMap<String, String>();

	public AppletHost(JApplet applet, String[] args) {
		this.applet = applet;
		// Each argument is split at its first '=', so "a=b=c" gives a=("b=c"); an argument without
		// '=' throws StringIndexOutOfBoundsException, and a repeated name keeps its last value.
		for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
	}

	public static void main(String[] args) {
		show(new LinearChargeGaussLawApplet(), args).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Places the applet in a frame, then inits and starts it; closing the frame stops it
	 */
	public static JFrame show(JApplet applet, String[] args) {
		JFrame frame = new JFrame("LinearChargeGaussLaw applet");
		// The stub is set before init, since Applet.getParameter asks the stub and the applet
		// reads locale and MoodleURL while it initializes.
		applet.setStub(new AppletHost(applet, args));
		frame.add(applet);
		frame.setSize(LinearChargeGaussLaw._getEjsAppletDimension());
		frame.setVisible(true);
		applet.init();
		applet.start();
		frame.validate();
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) { applet.stop(); }
		});
		return frame;
	}

	/**
	 * Always true, even after stop().
	 */
	public boolean isActive() { return true; }
	public URL getCodeBase() { return AppletHost.class.getResource("/"); }
	/**
	 * The document base is the code base.
	 */
	public URL getDocumentBase() { return getCodeBase(); }
	public String getParameter(String name) { return parameters.get(name); }
	/**
	 * There is no browser, so callers of getAppletContext get null.
	 */
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) { applet.setSize(width, height); }
}
