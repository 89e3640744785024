// Stand-in for the 3D library's cylinder: a wire frame of its end circles and side lines, filled where asked.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ElementCylinder extends Element {
	private static final int SIDES = 16;
	public double sizeX = 1, sizeY = 1, sizeZ = 1;
	public boolean drawingLines = true, drawingFill = true;
	public String transformation;	// only a turn about x, such as x:90d

	@Override
	void paint(Graphics2D g, DrawingPanel3D panel) {
		double turn = transformation!=null && transformation.startsWith("x:") ? Math.toRadians(Double.parseDouble(transformation.substring(2).replace("d",""))) : 0;
		double[] center = absolute();
		Point2D[][] rims = new Point2D[2][SIDES+1];
		for(int end=0;end<2;end++) for(int i=0;i<=SIDES;i++) {
			double angle = 2*Math.PI*i/SIDES, px = sizeX/2*Math.cos(angle), py = sizeY/2*Math.sin(angle), pz = (end-0.5)*sizeZ;
			rims[end][i] = panel.project(new double[] {center[0]+px,center[1]+py*Math.cos(turn)-pz*Math.sin(turn),center[2]+py*Math.sin(turn)+pz*Math.cos(turn)});
		}
		if(drawingFill) {
			g.setColor(fillColor);
			// Faces fill in one flat color in a fixed order with no hidden-surface removal here,
			// unlike the library's cylinder, which is drawn with depth sorting.
			for(int i=0;i<SIDES;i++) g.fill(path(rims[0][i],rims[0][i+1],rims[1][i+1],rims[1][i]));
			for(Point2D[] rim : rims) g.fill(path(rim));
		}
		if(drawingLines) {
			g.setColor(lineColor);
			g.setStroke(new BasicStroke((float) lineWidth));
			for(Point2D[] rim : rims) g.draw(path(rim));
			for(int i=0;i<SIDES;i+=2) g.draw(path(rims[0][i],rims[1][i]));
		}
	}

	private static Path2D path(Point2D... points) {
		Path2D path = new Path2D.Double();
		path.moveTo(points[0].getX(),points[0].getY());
		for(Point2D point : points) path.lineTo(point.getX(),point.getY());
		return path;
	}
}
