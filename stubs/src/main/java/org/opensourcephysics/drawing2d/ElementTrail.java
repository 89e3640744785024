// Stand-in for the 2D library's trail: the points it was given, in order.
package org.opensourcephysics.drawing2d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElementTrail {
	public boolean norepeat;
	public String xLabel, yLabel;
	public final List<double[]> points = new ArrayList<double[]>();

	/**
	 * With norepeat, a point equal to the last one is skipped
	 */
	public void addPoint(double x, double y) {
		double[] point = {x,y};
		if(norepeat && !points.isEmpty() && Arrays.equals(point,points.get(points.size()-1))) return;
		points.add(point);
	}

	public void clear() { points.clear(); }
}
