/*
 * Shared helpers for the program's tests: starting a model, running actions on the Swing event
 * thread, and finding shown frames and the data table.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Builds the program the way main does, and closes its windows after each test.
 **/

abstract class ProgramCase {

	@After
	public void closeWindows() {
		// Disposing every window keeps one test's frames out of the next test's shownFrame search.
		for (Window window : Window.getWindows()) window.dispose();
	}

	static LinearChargeGaussLaw start(String... args) {
		LinearChargeGaussLaw._common_initialization(args);
		return new LinearChargeGaussLaw(args);
	}

	static void edt(Runnable action) throws Exception {
		// invokeAndWait blocks until the action has run, so checks after it see its results; it
		// must not be called from the event thread itself.
		SwingUtilities.invokeAndWait(action);
	}

	static JTable table(LinearChargeGaussLawView view) {
		// The data table element's first child is a scroll pane whose view is the JTable.
		return (JTable) ((JScrollPane) view.dataTable.getComponent(0)).getViewport().getView();
	}

	static JFrame shownFrame(String title) {
		for (Window window : Window.getWindows()) {
			// Returns the first showing JFrame whose title equals the given one exactly, or null.
			if (window.isShowing() && window instanceof JFrame && title.equals(((JFrame) window).getTitle())) return (JFrame) window;
		}
		return null;
	}
}
