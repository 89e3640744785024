// Stand-in for the simulation runtime's 2D trail element.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
	private final ElementTrail trail = new ElementTrail();

	@Override
	public Object getObject() { return trail; }

	@Override
	protected void clear() { trail.clear(); }
}
