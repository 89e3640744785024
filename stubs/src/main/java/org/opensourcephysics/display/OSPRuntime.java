// Stand-in for the display library's runtime settings: look and feel, and which tools load.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadExportTool = true;

	/**
	 * Fixed false here; the library reports launcher use.
	 */
	public static boolean isLauncherMode() { return false; }

	/**
	 * The name is that of an installed look and feel, such as Metal or Nimbus, or a class name
	 */
	public static void setLookAndFeel(boolean decorated, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorated);
		String className = name;
		for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if(info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try { UIManager.setLookAndFeel(className); }
		catch(Exception exc) { System.err.println("Look and feel not set: "+name); }
	}
}
