// Stand-in for the 3D library's text: a string drawn at its projected position.
package org.opensourcephysics.drawing3d;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {
	public String text = "";
	public Font font = new Font(Font.DIALOG,Font.PLAIN,12);

	@Override
	void paint(Graphics2D g, DrawingPanel3D panel) {
		Point2D at = panel.project(absolute());
		g.setColor(lineColor);
		g.setFont(font);
		g.drawString(text,(float) at.getX(),(float) at.getY());
	}
}
