// Stand-in for the display library's data panel: a table that takes one row of numbers at a time.
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;
import javax.swing.table.DefaultTableModel;

public class DataPanel extends JPanel {
	private final DefaultTableModel rows = new DefaultTableModel();
	private final JTable table = new JTable(rows);
	private final DecimalFormat format = new DecimalFormat("0.000",DecimalFormatSymbols.getInstance(Locale.US));
	private String[] names;
	private double[] last;
	private boolean rowNumberVisible = true, noRepeat;

	public DataPanel() {
		super(new BorderLayout());
		add(new JScrollPane(table));
	}

	/**
	 * The first name is that of the row-number column
	 */
	public void setColumnNames(String[] names) {
		if(Arrays.equals(names,this.names)) return;
		this.names = names;
		rows.setColumnIdentifiers(names);
		setRowNumberVisible(rowNumberVisible);
	}

	public void setRowNumberVisible(boolean visible) {
		rowNumberVisible = visible;
		TableColumnModel columns = table.getColumnModel();
		if(visible) table.createDefaultColumnsFromModel();
		else if(columns.getColumnCount()>0 && columns.getColumn(0).getModelIndex()==0) columns.removeColumn(columns.getColumn(0));
	}

	public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

	public void appendRow(double[] row) {
		if(noRepeat && Arrays.equals(row,last)) return;
		last = row.clone();
		Object[] cells = new Object[row.length+1];
		cells[0] = rows.getRowCount()+1;
		// Cells hold text with three fixed decimals in this stub, whereas the library's panel lets
		// the numeric format be set.
		for(int i=0;i<row.length;i++) cells[i+1] = format.format(row[i]);
		rows.addRow(cells);
	}

	public void clearData() {
		rows.setRowCount(0);
		last = null;
	}
}
