/*
 * Starts the program twice with different look-and-feel, window decoration and screen options and
 * checks the global Swing settings they leave. These settings outlive the test, so
 * restoreLookAndFeel puts them back afterwards.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;

/**
 * Look and feel, window decoration and screen options.
 **/

public class StartOptionsTest extends ProgramCase {

	@After
	public void restoreLookAndFeel() throws Exception {
		// Decoration off, Metal and no screen property are restored so later tests in the same JVM
		// start from plain settings.
		JFrame.setDefaultLookAndFeelDecorated(false);
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		System.clearProperty("screen");
	}

	@Test
	public void optionsSetLookAndFeelDecorationAndScreen() {
		start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows", "-_noDescription");
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		// Screen 7 is set before the second start, yet the data window is expected at (482,1), the
		// place it has in the other tests without that property.
		System.setProperty("screen", "7");
		LinearChargeGaussLaw model = start("-_lookAndFeel", "Metal", "-_decorateWindows", "-_noDescription");
		assertEquals("Metal", UIManager.getLookAndFeel().getName());
		assertTrue(JFrame.isDefaultLookAndFeelDecorated());
		assertEquals(new Point(482, 1), model._view.recordDataFrame.getLocation());
	}
}
