// Stand-in for the tools library's data tool: a window that lists each trail's points.
package org.opensourcephysics.tools;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Opens a window with one tab per trail, listing its points in x and y columns.
 */
public class ToolForDataFull extends ToolForData {
	@Override
	public void showDataTool(ElementTrail... trails) {
		JTabbedPane tabs = new JTabbedPane();
		for(ElementTrail trail : trails) {
			DefaultTableModel points = new DefaultTableModel(new Object[] {trail.xLabel,trail.yLabel},0);
			for(double[] point : trail.points) points.addRow(new Object[] {point[0],point[1]});
			tabs.addTab(trail.yLabel,new JScrollPane(new JTable(points)));
		}
		JFrame frame = new JFrame("Data Tool");
		frame.add(tabs);
		frame.setSize(400,300);
		frame.setVisible(true);
	}
}
