// Stand-in for the simulation runtime's double slider: a JSlider that counts in thousandths.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	public double getDoubleValue() { return getValue()/1000.0; }
	public void setDoubleValue(double value) { setValue(thousandths(value)); }
	public void setDoubleMinimum(double minimum) { setMinimum(thousandths(minimum)); }
	public void setDoubleMaximum(double maximum) { setMaximum(thousandths(maximum)); }

	private static int thousandths(double value) { return (int) Math.round(value*1000); }
}
