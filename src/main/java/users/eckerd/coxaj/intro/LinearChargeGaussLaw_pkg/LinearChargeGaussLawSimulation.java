/*
 * Ties the model to its view and sets up the run. The constructor registers the model, builds
 * LinearChargeGaussLawView, sets 20 frames per second and the model's steps per display, resets
 * with autoplay off, adds the description page and chooses the starting locale. getWindowsList and
 * getMainWindow name the three frames the view defines. setViewLocale sets the titles, sizes,
 * labels and tooltips of the view elements before the base class handles the rest. initEmersion
 * adds a Moodle connection when the applet passes a MoodleURL parameter.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to encapsulate the simulation for LinearChargeGaussLaw
  **/

class LinearChargeGaussLawSimulation extends Simulation {

	public LinearChargeGaussLawSimulation(LinearChargeGaussLaw _model, String _name, Frame _frame, URL _codebase, boolean _isStandAlone) {

		videoUtil = new VideoUtil();
		// A missing property gives null, which "true".equals treats as false, so only the exact
		// value "true" marks an EJS run.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception _exc) { setUnderEjs(false); }

		setCodebase(_codebase);
		setModel(_model);
		// Set before the view is built, so the model already refers to this simulation while the
		// view is constructed.
		_model._simulation = this;

		// -------------------------------------------------------------
		// The next code line determines the view for the simulation.
		// -------------------------------------------------------------
		setView(_model._view = new LinearChargeGaussLawView(this, _name, _frame));
		// In applet mode the applet takes over the "mainFrame" window named by getMainWindow.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset with autoplay off; they differ only in whether autoplay is turned
		// off before or after the reset.
		if(_isStandAlone) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}

		// Add description pages
		addDescriptionPage("LinearChargeGaussLaw", 647, 321);

		// Get and set the initial locale
		if(_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}

	/**
	* Returns the list of frames in the view
	* @return a new modifiable list
	*/
	public List<String> getWindowsList() {
		// A new list is built on each call, so callers may change it without affecting later
		// calls.
		List<String> list = new ArrayList<String>();
		list.add("mainFrame");
		list.add("recordDataFrame");
		list.add("hiddenFrame");
		return list;
	 }

	/**
	* Returns the main window string
	*/
	public String getMainWindow() {
		return "mainFrame";
	 }

 	/**
	 * Updates the view for a new locale
	 */
	@Override
	protected void setViewLocale() {
		// Only some elements get properties here; the bare getElement calls have no effect on the
		// view's state.
		getView().getElement("mainFrame").setProperty("title", "Gaussian Surface").setProperty("size", "388,406");
		getView().getElement("drawingPanel3D");
		getView().getElement("areaText");
		getView().getElement("chargeEnclosedText");
		getView().getElement("linearChargeCylinder");
		getView().getElement("gaussianSurfaceCylinder");
		getView().getElement("handleGroup");
		getView().getElement("handleCylinder");
		getView().getElement("supportCylinder");
		getView().getElement("dragMeText").setProperty("text", "Drag Me");
		getView().getElement("analyticVectorField3D");
		getView().getElement("downHandleGroup");
		getView().getElement("handleCylinder2");
		getView().getElement("supportCylinder2");
		getView().getElement("dragMeText2").setProperty("text", "Drag Me");
		getView().getElement("controlPanel");
		getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset simulation.");
		getView().getElement("panel");
		getView().getElement("showFieldCheckBox").setProperty("text", "Show Field");
		getView().getElement("sliderPanel");
		getView().getElement("wireRadiusLabel").setProperty("text", " R = ");
		getView().getElement("wireRadiusSlider").setProperty("tooltip", "Wire radius");
		getView().getElement("wireRadiusField").setProperty("format", "0.0").setProperty("tooltip", "Wire radius");
		getView().getElement("recordDataFrame").setProperty("title", "Data Table").setProperty("size", "344,280");
		getView().getElement("dataTable");
		getView().getElement("buttonPanel");
		getView().getElement("recordDataButton").setProperty("tooltip", "Record Data").setProperty("textOff", "Record Data");
		getView().getElement("dataToolButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("tooltip", "Data analysis tool.");
		getView().getElement("clearButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear data");
		getView().getElement("hiddenFrame").setProperty("title", "hiddenFrame").setProperty("size", "300,300");
		getView().getElement("plottingPanel").setProperty("title", "plottingPanel");
		getView().getElement("rtrail").setProperty("xLabel", "r").setProperty("yLabel", "area");
		getView().getElement("Qtrail").setProperty("xLabel", "r").setProperty("yLabel", "q_enclosed");
		getView().getElement("Etrail").setProperty("xLabel", "r").setProperty("yLabel", "q_{enc}:area");
		// Called last, so the base class runs after the labels above are set.
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		if(applet!=null) {
			String moodleURL = applet.getParameter("MoodleURL");
			// Printed even when the parameter is absent, in which case it shows null.
			System.out.println("MoodleURL = "+moodleURL);
			// Without a MoodleURL parameter no connection is created, and the applet is returned
			// either way.
			if(moodleURL!=null) eMersion = new MoodleConnection(applet,this);
		}
		return applet;
	}

}
