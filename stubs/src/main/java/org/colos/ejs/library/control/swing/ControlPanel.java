// Stand-in for the simulation runtime's panel element: a JPanel with a border or flow layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		if("layout".equals(property)) panel.setLayout(layout(value.toString()));
		else if("borderType".equals(property)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
	}

	/**
	 * "border", or "FLOW:center,hgap,vgap"
	 */
	static LayoutManager layout(String layout) {
		// Every layout but flow becomes border here, and flow is always centered, unlike the
		// runtime, which also builds grid and box layouts.
		if(!layout.startsWith("FLOW:")) return new BorderLayout();
		String[] parts = layout.split(",");
		return new FlowLayout(FlowLayout.CENTER,Integer.parseInt(parts[1]),Integer.parseInt(parts[2]));
	}
}
