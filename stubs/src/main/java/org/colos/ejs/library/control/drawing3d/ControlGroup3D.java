// Stand-in for the simulation runtime's 3D group element.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

public class ControlGroup3D extends ControlElement3D {
	public ControlGroup3D() { super(new Group()); }

	@Override
	protected void addChild(ControlElement child) { ((Group) getObject()).addElement((Element) child.getObject()); }
}
