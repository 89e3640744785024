/*
 * Runs the model as an applet. The static block turns off the translator, video and export tools
 * before the launcher loads. init adds the resource search paths and registers the HTML page, then
 * builds the model with the parent frame as the main window if there is one, without a frame
 * otherwise. _reset, _initialize and stop forward to the model.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* Applet subclass for EJS Model LinearChargeGaussLaw
**/

public class LinearChargeGaussLawApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/eckerd/coxaj/intro/");
		// The codebase path lets resources be found relative to the page that serves the applet.
		ResourceLoader.addSearchPath(getCodeBase()+"users/eckerd/coxaj/intro/");
		ResourceLoader.addSearchPath("users/eckerd/coxaj/intro/");

		LinearChargeGaussLaw._addHtmlPageInfo("LinearChargeGaussLaw", "_default_", "LinearChargeGaussLaw", "/users/eckerd/coxaj/intro/LinearChargeGaussLaw/LinearChargeGaussLaw.html");
		// With a parent frame the model's window is named "mainFrame"; without one the name and
		// frame are null.
		if (getParentFrame()!=null) {
			_model = new LinearChargeGaussLaw("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new LinearChargeGaussLaw(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Runs after the model exists, since the override in LinearChargeGaussLawSimulation reads
		// applet parameters.
		_simulation.initEmersion();
	}

	@Override
	public void _reset() {
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop() {
		_model._onExit();
	}
}
