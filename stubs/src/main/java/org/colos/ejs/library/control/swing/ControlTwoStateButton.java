// Stand-in for the simulation runtime's two-state button: a click turns its boolean variable over.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
	private boolean on;

	/**
	 * A click while off turns the variable on and runs actionOff; while on, it turns it off and runs actionOn
	 */
	@Override
	protected void clicked() {
		boolean wasOn = on;
		variable("variable",!wasOn);
		act(wasOn ? "actionOn" : "actionOff");
	}

	@Override
	protected void apply(String property, Object value) {
		if("variable".equals(property)) on = toBoolean(value);
		else if("textOff".equals(property)) button.setText(value.toString());
		else super.apply(property,value);
	}
}
