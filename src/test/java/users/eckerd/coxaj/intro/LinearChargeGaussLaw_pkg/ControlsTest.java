/*
 * Drives the running program through its Swing controls and checks the model's variables and the
 * view's elements afterwards. Each test starts a fresh model through ProgramCase.start, runs every
 * user action on the event thread with edt or type, and reads the results back on the test thread.
 * Recording, clearing and resetting share one data table and three trails, and two clicks on
 * Record Data leave exactly one stored row with recording switched off again.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * The bottom bar, the data table window and closing the program.
 **/

public class ControlsTest extends ProgramCase {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own model, and
	 * -_noDescription keeps the Description frame from opening.
	 */
	private final LinearChargeGaussLaw model = start("-_noDescription");
	private final LinearChargeGaussLawView view = model._view;

	@Test
	public void startShowsBothWindowsWithTheStartValues() {
		JFrame main = (JFrame) view.mainFrame, data = (JFrame) view.recordDataFrame;
		assertTrue(main.isShowing());
		assertEquals("Gaussian Surface", main.getTitle());
		assertEquals(new Dimension(388, 406), main.getSize());
		// These start values match a surface of radius 0.6 and height 1.2: 2π·0.6·1.2 ≈ 4.52.
		assertEquals("Area=4.52", view.areaText.text);
		assertEquals("Q_enclosed=6.00", view.chargeEnclosedText.text);
		assertEquals(" R = ", view.wireRadiusLabel.getText());
		// The slider works in thousandths: 100..700 is a wire radius of 0.1..0.7, as 500 gives
		// rWire 0.5 below.
		assertEquals(100, view.wireRadiusSlider.getMinimum());
		assertEquals(700, view.wireRadiusSlider.getMaximum());
		assertEquals("0.2", view.wireRadiusField.getText());
		assertTrue(view.showFieldCheckBox.isSelected());
		assertTrue(view.analyticVectorField3D.visible);
		assertTrue(data.isShowing());
		assertEquals("Data Table", data.getTitle());
		assertEquals(new Dimension(344, 280), data.getSize());
		assertEquals(new Point(482, 1), data.getLocation());
		assertFalse(view.hiddenFrame.isVisible());
		assertFalse(view.getComponent("_TOP_SECRET_").isVisible());
	}

	@Test
	public void sliderReinitialisesTheModel() throws Exception {
		// A slider change made on the event thread counts as a user change; the new area 6.79
		// matches 2π·0.9·1.2 for the new r of 0.9, and the wire's size 1.0 is twice rWire.
		edt(() -> view.wireRadiusSlider.setValue(500));
		assertEquals(0.5, model.rWire, 0);
		assertEquals(0.9, model.r, 1e-12);
		assertEquals("Area=6.79", view.areaText.text);
		assertEquals("Q_enclosed=6.00", view.chargeEnclosedText.text);
		assertEquals(1.0, view.linearChargeCylinder.sizeX, 1e-12);
		assertEquals("0.5", view.wireRadiusField.getText());
	}

	@Test
	public void fieldClampsItsValueAndRefusesText() throws Exception {
		// 0.9 lies beyond the slider's top of 700, so the value is expected to stop at 0.7, with
		// the field and slider following it; Q_enclosed 4.41 matches 6·0.6²/0.7².
		type(view.wireRadiusField, "0.9");
		assertEquals(0.7, model.rWire, 0);
		assertEquals(0.6, model.r, 1e-12);
		assertEquals("Q_enclosed=4.41", view.chargeEnclosedText.text);
		assertEquals("0.7", view.wireRadiusField.getText());
		assertEquals(700, view.wireRadiusSlider.getValue());
		// Text that is no number leaves rWire and the field at their last good value.
		type(view.wireRadiusField, "no number");
		assertEquals(0.7, model.rWire, 0);
		assertEquals("0.7", view.wireRadiusField.getText());
	}

	@Test
	public void recordButtonAddsRowsWhileOn() throws Exception {
		// The first click switches recording on and already adds the row for the present state;
		// 1.326 in that row is 6.000/4.524.
		JTable table = table(view);
		edt(view.recordDataButton::doClick);
		assertTrue(model.collectData);
		assertEquals(1, table.getRowCount());
		assertEquals(4, table.getColumnCount());
		// The table model's first column is #, yet the JTable's column 0 is r, so the # column is
		// not among the shown ones.
		assertEquals("#", table.getModel().getColumnName(0));
		String[] names = {"r", "Surface A", "Q enclosed", "Q_enc/area"}, row = {"0.600", "4.524", "6.000", "1.326"};
		for (int column = 0; column < 4; column++) {
			assertEquals(names[column], table.getColumnName(column));
			assertEquals(row[column], table.getValueAt(0, column));
		}
		// Each record adds one point to each trail, and rtrail's second coordinate holds the area.
		for (ElementTrail trail : new ElementTrail[] {view.rtrail, view.Qtrail, view.Etrail}) assertEquals(1, trail.points.size());
		assertEquals(4.524, view.rtrail.points.get(0)[1], 1e-3);
		// While recording, any change, here the field switch, adds a row; once the second click
		// turns recording off, the same change adds none.
		edt(view.showFieldCheckBox::doClick);
		assertEquals(2, table.getRowCount());
		edt(view.recordDataButton::doClick);
		assertFalse(model.collectData);
		edt(view.showFieldCheckBox::doClick);
		assertEquals(2, table.getRowCount());
		assertEquals("Record Data", view.recordDataButton.getText());
	}

	@Test
	public void dataToolListsTheTrailsPoints() throws Exception {
		// Records at the start, stops, sets rWire to 0.7 and records again, giving two rows. Both
		// have r 0.6 (the start value, and the value rWire 0.7 gives in
		// fieldClampsItsValueAndRefusesText), so they share the area 4.524; the area tab is
		// expected to list one point, the other two tabs two.
		edt(view.recordDataButton::doClick);
		edt(view.recordDataButton::doClick);
		type(view.wireRadiusField, "0.7");
		edt(view.recordDataButton::doClick);
		edt(view.dataToolButton::doClick);
		JTabbedPane tabs = (JTabbedPane) shownFrame("Data Tool").getContentPane().getComponent(0);
		String[] titles = {"area", "q_enclosed", "q_{enc}:area"};
		int[] points = {1, 2, 2};
		for (int tab = 0; tab < 3; tab++) {
			assertEquals(titles[tab], tabs.getTitleAt(tab));
			assertEquals(points[tab], ((JTable) ((JScrollPane) tabs.getComponentAt(tab)).getViewport().getView()).getRowCount());
		}
	}

	@Test
	public void clearButtonEmptiesTableAndTrails() throws Exception {
		edt(view.recordDataButton::doClick);
		edt(view.recordDataButton::doClick);
		edt(view.clearButton::doClick);
		assertEquals(0, table(view).getRowCount());
		assertTrue(view.rtrail.points.isEmpty() && view.Qtrail.points.isEmpty() && view.Etrail.points.isEmpty());
	}

	@Test
	public void resetRestoresTheStart() throws Exception {
		edt(view.recordDataButton::doClick);
		type(view.wireRadiusField, "0.5");
		edt(view.resetButton::doClick);
		assertEquals(0.2, model.rWire, 0);
		assertEquals(0.6, model.r, 1e-12);
		assertFalse(model.collectData);
		assertEquals("Area=4.52", view.areaText.text);
		assertEquals("Q_enclosed=6.00", view.chargeEnclosedText.text);
		assertEquals("0.2", view.wireRadiusField.getText());
		assertEquals(0, table(view).getRowCount());
		assertTrue(view.rtrail.points.isEmpty());
	}

	@Test
	public void closingTheMainWindowRunsOnExit() throws Exception {
		// After setting the frame element's exit property to false, the test expects the effects
		// of Model._onExit: elecRow cleared, and each listed window disposed, so the data window
		// is no longer displayable.
		view.getElement("mainFrame").setProperty("exit", "false");
		JFrame main = (JFrame) view.mainFrame;
		edt(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
		assertNull(model.elecRow);
		assertFalse(view.recordDataFrame.isDisplayable());
	}

	@Test
	public void disabledPageNoLongerRecomputes() throws Exception {
		// With FixRel Page disabled, the slider still moves r to 0.9, yet the area text keeps its
		// old 4.52 and the model is not freed.
		model._setPageEnabled("FixRel Page", false);
		PrintStream out = System.out;
		// An unknown page is reported on System.out, so output is captured for that one call and
		// put back in finally even if the call throws.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try { model._setPageEnabled("No Such Page", true); }
		finally { System.setOut(out); }
		assertTrue(printed.toString().contains("Page not found: No Such Page"));
		edt(() -> view.wireRadiusSlider.setValue(500));
		assertEquals(0.9, model.r, 1e-12);
		assertEquals("Area=4.52", view.areaText.text);
		assertNotNull(model.elecRow);
	}

	/**
	 * Acts like typing and pressing Enter: postActionEvent fires the field's action listeners with
	 * the new text, all on the event thread.
	 */
	private static void type(JTextField field, String text) throws Exception {
		edt(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}
}
