// Stand-in for the simulation runtime's 3D element control: binds an element and reports the user's drags of it.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public abstract class ControlElement3D extends ControlElement {
	private final Element element;

	/**
	 * After a drag, the variables bound to x, y and z take the element's new position, then dragAction runs
	 */
	ControlElement3D(Element element) {
		this.element = element;
		element.whenDragged = () -> {
			variable("x",element.x);
			variable("y",element.y);
			variable("z",element.z);
			act("dragAction");
		};
	}

	@Override
	public Object getObject() { return element; }
}
