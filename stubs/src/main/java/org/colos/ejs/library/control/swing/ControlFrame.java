// Stand-in for the simulation runtime's frame element: a window, or a plain panel where it replaces the main window.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
	private final JPanel content = new JPanel(new BorderLayout());
	private JFrame frame;
	private boolean exit, captured;
	private Boolean shown;	// asked for, applied at the next update once the window is set up

	@Override
	protected void added() {
		if(isReplaced()) return;
		frame = new JFrame();
		frame.setContentPane(content);
		frame.setLocation(EjsControl.getScreenBounds().getLocation());
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				act("onExit");
				if(exit) System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() { return frame!=null ? frame : content; }

	@Override
	protected Container container() { return content; }

	/**
	 * The window shows once its location and size are set: X11 may lose a move made just after showing
	 */
	@Override
	protected void updated() {
		if(frame!=null && shown!=null) frame.setVisible(shown && !captured);
		shown = null;
	}

	/**
	 * Hands the content to an applet; the window, if any, stays hidden from now on
	 */
	public Container capture() {
		captured = true;
		if(frame!=null) frame.setVisible(false);
		return content;
	}

	@Override
	protected void apply(String property, Object value) {
		switch(property) {
			case "layout": content.setLayout(ControlPanel.layout(value.toString())); break;
			case "background": content.setBackground(toColor(value)); break;
			case "exit": exit = toBoolean(value); break;
			case "size":
				int[] size = toInts(value);
				if(frame!=null) frame.setSize(size[0],size[1]);
				else content.setPreferredSize(new Dimension(size[0],size[1]));
				break;
			default: if(frame!=null) applyToWindow(property,value);
		}
	}

	private void applyToWindow(String property, Object value) {
		if("title".equals(property)) frame.setTitle(value.toString());
		else if("visible".equals(property)) shown = toBoolean(value);
		else if("location".equals(property)) {
			int[] location = toInts(value);
			Rectangle screen = EjsControl.getScreenBounds();
			frame.setLocation(screen.x+location[0],screen.y+location[1]);
		}
	}
}
