// Stand-in for the 3D library's vector field: an arrow along the field at each point of a grid.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Draws an arrow of fixed length along the field at each grid point. The field comes from the
 * three component expressions. Each arrow is offset by the element's absolute position and
 * coloured from mincolor to maxcolor by its magnitude. Points with a zero, infinite or NaN
 * magnitude, or that throw an ArithmeticException, get no arrow.
 */
public class VectorField extends Element {
	public String variable1 = "x", variable2 = "y", variable3 = "z", xcomponent = "0", ycomponent = "0", zcomponent = "0";
	public int points1 = 2, points2 = 2, points3 = 2;
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
	public double length = 0.1, minimum = 0, maximum = 1;
	public Color mincolor = Color.BLUE, maxcolor = Color.RED;

	@Override
	void paint(Graphics2D g, DrawingPanel3D panel) {
		Expression[] field = new Expression[3];
		String[] components = {xcomponent,ycomponent,zcomponent};
		for(int c=0;c<3;c++) field[c] = new ExpressionBuilder(components[c]).variables(variable1,variable2,variable3).build();
		double[] origin = absolute();
		for(int i=0;i<points1;i++) for(int j=0;j<points2;j++) for(int k=0;k<points3;k++) {
			double[] point = {at(minimumX,maximumX,i,points1),at(minimumY,maximumY,j,points2),at(minimumZ,maximumZ,k,points3)};
			double[] vector = new double[3];
			try {
				for(int c=0;c<3;c++) vector[c] = field[c].setVariable(variable1,point[0]).setVariable(variable2,point[1]).setVariable(variable3,point[2]).evaluate();
			} catch(ArithmeticException exc) { continue; }	// no arrow where the field is not a number
			double magnitude = Math.sqrt(vector[0]*vector[0]+vector[1]*vector[1]+vector[2]*vector[2]);
			if(!(magnitude>0) || Double.isInfinite(magnitude)) continue;
			double[] tip = new double[3], base = new double[3];
			for(int c=0;c<3;c++) {
				base[c] = origin[c]+point[c];
				tip[c] = base[c]+length*vector[c]/magnitude;
			}
			g.setColor(color((magnitude-minimum)/(maximum-minimum)));
			arrow(g,panel.project(base),panel.project(tip));
		}
	}

	private static double at(double min, double max, int index, int points) {
		return points<2 ? min : min+(max-min)*index/(points-1);
	}

	private Color color(double fraction) {
		double f = Math.max(0,Math.min(1,fraction));
		return new Color((int) (mincolor.getRed()+f*(maxcolor.getRed()-mincolor.getRed())),(int) (mincolor.getGreen()+f*(maxcolor.getGreen()-mincolor.getGreen())),(int) (mincolor.getBlue()+f*(maxcolor.getBlue()-mincolor.getBlue())));
	}

	private static void arrow(Graphics2D g, Point2D base, Point2D tip) {
		g.draw(new Line2D.Double(base,tip));
		double angle = Math.atan2(tip.getY()-base.getY(),tip.getX()-base.getX());
		for(double side : new double[] {-2.6,2.6}) g.draw(new Line2D.Double(tip.getX(),tip.getY(),tip.getX()+4*Math.cos(angle+side),tip.getY()+4*Math.sin(angle+side)));
	}
}
