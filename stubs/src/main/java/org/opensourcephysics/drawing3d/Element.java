// Stand-in for the 3D library's element: a position relative to its group, drawn by the panel's plain projection.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public abstract class Element {
	public double x, y, z, lineWidth = 1;
	public boolean visible = true, enabledPosition;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public Runnable whenDragged;	// told when the user has moved the element
	Group group;

	abstract void paint(Graphics2D g, DrawingPanel3D panel);

	/**
	 * The position in the panel's space
	 */
	double[] absolute() {
		double[] origin = group==null ? new double[3] : group.absolute();
		return new double[] {origin[0]+x,origin[1]+y,origin[2]+z};
	}

	/**
	 * This element, if the user may move it and the point is near it
	 */
	Element pick(DrawingPanel3D panel, Point2D point) {
		return visible && enabledPosition && panel.project(absolute()).distance(point)<10 ? this : null;
	}
}
