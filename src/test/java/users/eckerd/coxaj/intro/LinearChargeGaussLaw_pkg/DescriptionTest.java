/*
 * Checks the description window: it opens at start with its page, comes back from the main
 * window's popup menu after being hidden, and stays closed under -_noDescription; it also checks
 * how pages are looked up by name and locale. The start test leaves out -_noDescription and finds
 * the frame by its title among the shown windows.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/**
 * The description page at the start and from the main window's menu, and its look-up.
 **/

public class DescriptionTest extends ProgramCase {

	@Test
	public void descriptionShowsAtStartAndFromTheMenu() throws Exception {
		LinearChargeGaussLaw model = start();
		JFrame description = shownFrame("Description");
		assertEquals(647, description.getWidth());
		assertEquals(321, description.getHeight());
		JEditorPane page = (JEditorPane) ((JScrollPane) description.getContentPane().getComponent(0)).getViewport().getView();
		// A JEditorPane given a URL may load HTML on another thread, so the test waits up to 50 ×
		// 100 ms for the document to fill before reading it.
		for (int wait = 0; wait < 50 && page.getDocument().getLength() == 0; wait++) Thread.sleep(100);
		assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("inside a cylindrical Gaussian surface"));
		edt(() -> description.setVisible(false));
		JComponent content = (JComponent) ((JFrame) model._view.mainFrame).getContentPane();
		JMenuItem entry = (JMenuItem) content.getComponentPopupMenu().getComponent(0);
		assertEquals("Description", entry.getText());
		edt(entry::doClick);
		assertTrue(description.isShowing());
	}

	@Test
	public void noDescriptionKeepsItClosed() {
		start("-_noDescription");
		assertNull(shownFrame("Description"));
	}

	@Test
	public void pageLookUpRules() {
		// A page filed under a language code that is not known is expected not to be found for the
		// default locale.
		LinearChargeGaussLaw._addHtmlPageInfo("Unknown", "xx_NOT_A_LANGUAGE", "Unknown", "/unknown.html");
		assertNull(LinearChargeGaussLaw._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("_default_")));
		LinearChargeGaussLaw._addHtmlPageInfo("Pages", "_default_", "Pages", "/default.html");
		LinearChargeGaussLaw._addHtmlPageInfo("Pages", "es", "Pages", "/es.html");
		HtmlPageInfo spanish = LinearChargeGaussLaw._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("es"));
		assertEquals("/es.html", spanish.getLink());
		// French has no page of its own, so the look-up falls back to the _default_ entry; a name
		// never added gives null.
		assertEquals("/default.html", LinearChargeGaussLaw._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("fr")).getLink());
		assertNull(LinearChargeGaussLaw._getHtmlPageClassInfo("Never", LocaleItem.getLocaleItem("_default_")));
	}
}
