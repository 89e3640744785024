// Stand-in for the simulation runtime's button element: a JButton with an image from the class path.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
	protected final JButton button = new JButton();

	public ControlButton() { button.addActionListener(event -> clicked()); }

	protected void clicked() { act("action"); }

	@Override
	public Object getObject() { return button; }

	@Override
	protected void apply(String property, Object value) {
		if("image".equals(property)) button.setIcon(new ImageIcon(ResourceLoader.getResource(value.toString())));
		else if("tooltip".equals(property)) button.setToolTipText(value.toString());
	}
}
