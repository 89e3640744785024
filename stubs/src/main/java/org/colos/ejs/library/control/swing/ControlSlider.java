// Stand-in for the simulation runtime's slider element, bound to a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private double value;

	public ControlSlider() { slider.addChangeListener(event -> changed(slider.getDoubleValue())); }

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void apply(String property, Object value) {
		switch(property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
			case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
			case "tooltip": slider.setToolTipText(value.toString()); return;
			// Other properties, such as ticks or format, are ignored here, unlike the runtime's
			// slider.
			default: return;
		}
		slider.setDoubleValue(this.value);
	}
}
