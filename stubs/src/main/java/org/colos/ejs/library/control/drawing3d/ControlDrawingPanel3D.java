// Stand-in for the simulation runtime's 3D drawing panel element.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
	private final DrawingPanel3D panel = new DrawingPanel3D();

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

	@Override
	protected void updated() { panel.repaint(); }
}
