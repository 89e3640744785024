// Stand-in for the simulation runtime's 3D vector field element, given by expressions.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.VectorField;

public class ControlAnalyticVectorField3D extends ControlElement3D {
	public ControlAnalyticVectorField3D() { super(new VectorField()); }
}
