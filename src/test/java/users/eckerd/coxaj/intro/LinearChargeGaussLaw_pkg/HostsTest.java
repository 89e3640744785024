/*
 * Runs the model under two hosts: as an applet in the frame AppletHost builds, and as a pane
 * placed in a frame the caller owns. The pane test works only through what it can find on screen,
 * components picked by type or button text, not through the view's fields.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;

/**
 * The applet in the example applet host, and the model's pane in a caller's frame.
 **/

public class HostsTest extends ProgramCase {

	@Test
	public void appletShowsTheModelAndStops() throws Exception {
		LinearChargeGaussLawApplet applet = new LinearChargeGaussLawApplet();
		// locale=zz names no known locale, so the simulation is expected to keep the default item;
		// MoodleURL is the parameter MoodleConnection reads through AppletHost.getParameter.
		JFrame frame = AppletHost.show(applet, new String[] {"locale=zz", "MoodleURL=http://localhost/moodle"});
		LinearChargeGaussLaw model = (LinearChargeGaussLaw) applet._model;
		assertTrue(model._isApplet());
		assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, applet));
		assertTrue(model._view.drawingPanel3D.isShowing());
		assertTrue(model._simulation.getLocaleItem().isDefaultItem());
		assertEquals("http://localhost/moodle", model._simulation.eMersion.url);
		// Closing the frame stops the applet through AppletHost's window listener, after which
		// elecRow is expected to be null.
		edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertNull(model.elecRow);
	}

	@Test
	public void modelPaneWorksInTheCallersFrame() throws Exception {
		JFrame frame = new JFrame();
		JComponent pane = LinearChargeGaussLaw.getModelPane(new String[] {"-_noDescription"}, frame);
		edt(() -> {
			frame.add(pane);
			frame.pack();
			frame.setVisible(true);
		});
		// The first JSliderDouble found is moved to 500; the recorded row should then show r 0.900
		// and area 6.786, which matches 2π·0.9·1.2.
		JSliderDouble slider = (JSliderDouble) find(pane, component -> component instanceof JSliderDouble);
		edt(() -> slider.setValue(500));
		// The data table keeps a shown frame of its own, outside the caller's frame.
		JFrame data = shownFrame("Data Table");
		edt(((JButton) find(data, component -> component instanceof JButton && "Record Data".equals(((JButton) component).getText())))::doClick);
		JTable table = (JTable) find(data, component -> component instanceof JTable);
		assertEquals("0.900", table.getValueAt(0, 0));
		assertEquals("6.786", table.getValueAt(0, 1));
	}

	/**
	 * Searches depth first, testing each child before its descendants, and returns the first
	 * match, or null when none fits.
	 */
	private static Component find(Container container, Predicate<Component> wanted) {
		for (Component child : container.getComponents()) {
			if (wanted.test(child)) return child;
			Component found = child instanceof Container ? find((Container) child, wanted) : null;
			if (found != null) return found;
		}
		return null;
	}
}
