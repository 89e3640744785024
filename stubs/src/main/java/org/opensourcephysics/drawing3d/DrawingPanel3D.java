// Stand-in for the 3D library's drawing panel: an orthographic projection, not a 3D engine; handles drag in the screen plane.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
	public double cameraAzimuth, cameraAltitude;
	private final Group scene = new Group();
	private Element dragged;
	private double[] start;
	private Point2D press;

	public DrawingPanel3D() {
		setBackground(Color.WHITE);
		setInheritsPopupMenu(true);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				dragged = scene.pick(DrawingPanel3D.this,event.getPoint());
				if(dragged!=null) start = new double[] {dragged.x,dragged.y,dragged.z};
				press = event.getPoint();
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				if(dragged!=null) drag(event.getX()-press.getX(),press.getY()-event.getY());
			}

			@Override
			public void mouseReleased(MouseEvent event) { dragged = null; }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { scene.addElement(element); }

	/**
	 * Moves the dragged element by right and up pixels in the screen plane
	 */
	private void drag(double right, double up) {
		double[][] axes = axes();
		double scale = scale();
		dragged.x = start[0]+(right*axes[0][0]+up*axes[1][0])/scale;
		dragged.y = start[1]+(right*axes[0][1]+up*axes[1][1])/scale;
		dragged.z = start[2]+(right*axes[0][2]+up*axes[1][2])/scale;
		if(dragged.whenDragged!=null) dragged.whenDragged.run();
		repaint();
	}

	/**
	 * The screen's right and up directions in space, as the camera sees them from its azimuth and altitude
	 */
	private double[][] axes() {
		double ca = Math.cos(cameraAzimuth), sa = Math.sin(cameraAzimuth);
		double cb = Math.cos(cameraAltitude), sb = Math.sin(cameraAltitude);
		return new double[][] {{-sa,ca,0},{-sb*ca,-sb*sa,cb}};
	}

	private double scale() {
		double size = Math.max(maximumX-minimumX,Math.max(maximumY-minimumY,maximumZ-minimumZ));
		return Math.min(getWidth(),getHeight())/(1.8*size);
	}

	public Point2D project(double[] point) {
		double[] center = {(minimumX+maximumX)/2,(minimumY+maximumY)/2,(minimumZ+maximumZ)/2};
		double[][] axes = axes();
		double right = 0, up = 0;
		for(int i=0;i<3;i++) {
			right += (point[i]-center[i])*axes[0][i];
			up += (point[i]-center[i])*axes[1][i];
		}
		return new Point2D.Double(getWidth()/2.0+scale()*right,getHeight()/2.0-scale()*up);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		// Elements paint in the order they were added, with no depth sorting, so a later one
		// covers an earlier one even when it lies behind it; the library's panel orders what it
		// draws by depth.
		scene.paint(g2,this);
	}
}
