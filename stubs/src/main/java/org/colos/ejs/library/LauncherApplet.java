// Stand-in for the simulation runtime's applet base: shows the model's main window inside the applet.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

	/**
	 * Puts the named window's content into the applet
	 */
	public void captureWindow(Model model, String windowName) {
		getContentPane().add(((ControlFrame) model._getView().getElement(windowName)).capture());
		validate();
	}

	public void _reset() { _model._reset(); }
	public void _initialize() { _model._initialize(); }
}
