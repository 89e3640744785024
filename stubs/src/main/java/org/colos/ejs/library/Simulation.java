// Stand-in for the simulation runtime's simulation: runs the model's pages and keeps the view in step.
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	protected VideoUtil videoUtil;
	public MoodleConnection eMersion;
	private Model model;
	private View view;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private JFrame description;

	public abstract List<String> getWindowsList();
	public abstract String getMainWindow();

	// No library files, code base or EJS console are used here, and this model has no evolution:
	// it never plays, so its timing settings have nothing to drive.
	public static void setPathToLibrary(String path) { }
	public void setUnderEjs(boolean underEjs) { }
	public void setCodebase(URL codebase) { }
	public void setFPS(int fps) { }
	public void setStepsPerDisplay(int steps) { }
	public void setAutoplay(boolean autoplay) { }
	public boolean isPlaying() { return false; }
	public boolean isPaused() { return true; }

	public void setModel(Model model) { this.model = model; }
	public Model getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }

	/**
	 * The view is reset and initialized while its elements' changes are kept from the model
	 */
	public void reset() {
		model._resetModel();
		view.setUpdateSimulation(false);
		view.reset();
		view.initialize();
		model._initializeModel();
		model._updateModel();
		view.update();
		view.setUpdateSimulation(true);
	}

	public void initialize() {
		view.read();
		view.initialize();
		model._initializeModel();
		model._updateModel();
		view.update();
	}

	public void apply(String variable) {
		view.read(variable);
		model._automaticResetSolvers();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem item, boolean flag) {
		if(item!=null) localeItem = item;
		setViewLocale();
	}

	protected void setViewLocale() { view.update(); }

	public LauncherApplet initEmersion() { return model._getApplet(); }

	/**
	 * Shows the description window at the start, unless -_noDescription is given
	 */
	public void processArguments(String[] args) {
		if(args==null || !Arrays.asList(args).contains("-_noDescription")) showDescription();
	}

	public void showDescription() {
		if(description!=null) description.setVisible(true);
	}

	public void addDescriptionPage(String name, int width, int height) {
		HtmlPageInfo info = model._getHtmlPageInfo(name,localeItem);
		if(info==null) {
			System.err.println("No description page for "+name);
			return;
		}
		try {
			JEditorPane page = new JEditorPane(ResourceLoader.getResource(info.getLink()));
			page.setEditable(false);
			description = new JFrame("Description");
			description.add(new JScrollPane(page));
			description.setSize(width,height);
		} catch(IOException exc) { System.err.println("Description page not loaded: "+info.getLink()); }
	}
}
