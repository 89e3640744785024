// Stand-in for the simulation runtime's number field: Enter evaluates the typed expression.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private DecimalFormat format = new DecimalFormat("0.###",DecimalFormatSymbols.getInstance(Locale.US));
	private double value;

	public ControlParsedNumberField() { field.addActionListener(event -> entered()); }

	/**
	 * Text that does not evaluate is refused: the field shows the variable's value again
	 */
	private void entered() {
		double typed;
		try { typed = new ExpressionBuilder(field.getText()).build().evaluate(); }
		catch(RuntimeException exc) {
			field.setText(format.format(value));
			return;
		}
		changed(typed);
	}

	@Override
	public Object getObject() { return field; }

	@Override
	protected void apply(String property, Object value) {
		switch(property) {
			case "variable": this.value = toDouble(value); break;
			case "format": format = new DecimalFormat(value.toString(),DecimalFormatSymbols.getInstance(Locale.US)); break;
			case "columns": field.setColumns((int) toDouble(value)); return;
			case "tooltip": field.setToolTipText(value.toString()); return;
			// Any other property, such as editable or action, is ignored in this stub, unlike the
			// runtime's field.
			default: return;
		}
		field.setText(format.format(this.value));
	}
}
