// Stand-in for the 3D library's group: its children's positions are relative to it.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
	private final List<Element> children = new ArrayList<Element>();

	public void addElement(Element element) {
		children.add(element);
		element.group = this;
	}

	@Override
	void paint(Graphics2D g, DrawingPanel3D panel) {
		for(Element child : children) if(child.visible) child.paint(g,panel);
	}

	@Override
	Element pick(DrawingPanel3D panel, Point2D point) {
		for(Element child : children) {
			Element picked = child.pick(panel,point);
			if(picked!=null) return picked;
		}
		return null;
	}
}
