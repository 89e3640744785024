// Stand-in for the simulation runtime's data table element: one row of its input at each update while active.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlElement {
	private final DataPanel panel = new DataPanel();
	private Object input;
	private boolean active;

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void apply(String property, Object value) {
		switch(property) {
			case "input": input = value; break;
			case "active": active = toBoolean(value); break;
			case "norepeat": panel.setNoRepeat(toBoolean(value)); break;
			case "showRowNumber": panel.setRowNumberVisible(toBoolean(value)); break;
			case "columnNames": panel.setColumnNames((String[]) value); break;
			// Other properties, such as a row limit or a stride, are ignored here, unlike the
			// runtime's table.
			default:
		}
	}

	@Override
	protected void updated() {
		if(active && input instanceof double[]) panel.appendRow((double[]) input);
	}

	@Override
	protected void clear() { panel.clearData(); }
}
