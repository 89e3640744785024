/*
 * Models a charged wire of radius rWire inside a cylindrical Gaussian surface of radius r and
 * variable height, computing the enclosed charge q0 and the side area 2πr·height. The constructor
 * builds a LinearChargeGaussLawSimulation, which creates the view and calls back into _resetModel,
 * _initializeModel and _updateModel. _initialization1 places the surface and its drag handles, and
 * _constraints1 turns the handle positions into q0 and area. recordData copies the current values
 * into the three view trails. Static state, the HTML page map and the tool setup, is shared by all
 * instances.
 */
package users.eckerd.coxaj.intro.LinearChargeGaussLaw_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class represents the Model part of the LinearChargeGaussLaw Model-View-Interface model.
 **/

public class LinearChargeGaussLaw extends Model {

// Simulation variables
	public LinearChargeGaussLawSimulation _simulation = null;
	public LinearChargeGaussLawView _view = null;
	public LinearChargeGaussLaw _model = this;

// Html pages information
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * An entry is kept only when localeName resolves to a LocaleItem; an unknown locale name is
	 * dropped without notice.
	 */
	public static void _addHtmlPageInfo(String simName, String localeName, String pageName, String urlPath) {
		Set<HtmlPageInfo> hpis = __htmlPagesMap.get(simName);
		if(hpis==null) {
			hpis = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(simName,hpis);
		}
		LocaleItem li = LocaleItem.getLocaleItem(localeName);
		if(li!=null) hpis.add(new HtmlPageInfo(li,pageName,urlPath));
	}

	/**
	 * An entry for the exact locale wins at once; otherwise the last default-locale entry seen is
	 * returned, or null if the name is unknown or neither exists.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String simName, LocaleItem li) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(simName);
		if(set==null) return null;
		HtmlPageInfo defaultPageInfo = null;
		for(HtmlPageInfo pageInfo : set) {
			if(pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
			if(pageInfo.getLocaleItem().equals(li)) return pageInfo;
		}
		return defaultPageInfo;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String simName, LocaleItem li) { return _getHtmlPageClassInfo(simName,li); }


// Other EJS Methods
	public static String _getEjsModel() { return "/users/eckerd/coxaj/intro/LinearChargeGaussLaw.xml"; }
	public static String _getModelDirectory() { return "users/eckerd/coxaj/intro/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(388,429); }

	/**
	 * The HTML page path is added twice, but the HashSet keeps one copy, so the set has five
	 * entries.
	 */
	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> resources = new java.util.HashSet<String>();
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/coulombForce.jpg");
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/ejsPage.css");
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/gaussianSurface.jpg");
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/LinearChargeGaussLaw.html");
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/testCharge.jpg");
		resources.add("/users/eckerd/coxaj/intro/LinearChargeGaussLaw/LinearChargeGaussLaw.html");
		return resources;
	}

	/**
	 * Returns true on every path, so the failure branches in main and getModelPane are never taken
	 * by this version.
	 */
	public static boolean _common_initialization(String _arguments[]) {
		String lookandfeel = null;
		boolean decoratedWindows = true;	// Default value
		if (_arguments!=null) {
			for (int i = 0; i < _arguments.length; i++) {
				// The pre-increment consumes the next argument as the look-and-feel name, so the
				// loop skips it.
				if (_arguments[i].equals("-_lookAndFeel")) lookandfeel = _arguments[++i];
				else if(_arguments[i].equals("-_decorateWindows")) decoratedWindows = true;
				else if(_arguments[i].equals("-_doNotDecorateWindows")) decoratedWindows = false;
			}
		}
		if(lookandfeel!=null) OSPRuntime.setLookAndFeel(decoratedWindows,lookandfeel);
		ResourceLoader.addSearchPath("users/eckerd/coxaj/intro/");

	// ---------------------------------------------------------
	// If we are in Ejs, we have to define the Library explicitly
	// ---------------------------------------------------------
		boolean pathEstablished = false;
		// Any value of osp_ejs counts here, whereas LinearChargeGaussLawSimulation needs the exact
		// string "true".
		boolean runningInEjs = false;
		try {
			runningInEjs = (System.getProperty("osp_ejs")!=null);
			if(runningInEjs) {
				Simulation.setPathToLibrary("C:/EJS_4.3.4/bin/config/");  // (in Windows)
				pathEstablished = true;
			}
		} catch(Exception exc) { pathEstablished = false; }
	// ----------------------
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch(Exception _exc) { }	// Unable to set screen

		// The library path is set whether or not the EJS branch ran, so it is always set before
		// the model is built.
		if(!pathEstablished) Simulation.setPathToLibrary("C:/EJS_4.3.4/bin/config/");
	// End of definition of library
	// ----------------------------

		_addHtmlPageInfo("LinearChargeGaussLaw", "_default_", "LinearChargeGaussLaw", "/users/eckerd/coxaj/intro/LinearChargeGaussLaw/LinearChargeGaussLaw.html");
		return true;
	}

// Main method
	public static void main(String[] _arguments) {
		if(!_common_initialization(_arguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new LinearChargeGaussLaw(_arguments);
	}

	public static JComponent getModelPane(String[] _arguments, JFrame parent) {
		if(!_common_initialization(_arguments)) return null;
		LinearChargeGaussLaw _instance = new LinearChargeGaussLaw("mainFrame",parent, null, null, _arguments, true);
		return (JComponent) _instance._getView().getComponent("mainFrame");
	}

	public LinearChargeGaussLaw() { this(null, null, null, null, null, false); }
	public LinearChargeGaussLaw(String[] _arguments) { this(null, null, null, null, _arguments, true); }
	/**
	 * Must run after _common_initialization, which registers the HTML page and search paths used
	 * by the simulation.
	 */
	public LinearChargeGaussLaw(String name, Frame parent, URL codebase, LauncherApplet _applet, String[] _arguments, boolean _visible) {
		super();
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat __fmt = NumberFormat.getInstance();
		if (__fmt instanceof DecimalFormat) ((DecimalFormat) __fmt).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The simulation constructor assigns _simulation and the model's _view itself and calls
		// reset, so the fields are filled before the next line reads the view.
		_simulation = new LinearChargeGaussLawSimulation(this, name, parent, codebase, _visible);
		_view = (LinearChargeGaussLawView) _simulation.getView();
		// Arguments are processed only after the view exists, since they may address view
		// elements.
		_simulation.processArguments(_arguments);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

// Model methods

	/**
	 * Reset the model
	 */
	public void _resetModel() {
		// Restores every field to its declared default and re-enables both pages; elecRow becomes
		// a fresh zeroed four-slot array, replacing any array released by _freeMemory.
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		r = 0.5;
		z = 0.0;
		q0 = 5.0;
		area = 1.0;
		rWire = 0.2;
		xRadius = 0.0;
		zHeight = 0.0;
		boxSize = 1.2;
		collectData = false;
		elecRow = new double[4];
		showField = true;
	}

	/**
	 * Initialize the model solvers
	 */
	public void _initializeSolvers() {
	}

	/**
	 * Initialize the model
	 */
	public void _initializeModel() {
		// Skipped when "Init Page" has been disabled through _setPageEnabled.
		if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	/**
	 * Automatically reset the model solvers
	 */
	public void _automaticResetSolvers() {
		_external.resetIC();
	}

	/**
	 * Reset the model solvers
	 */
	public void _resetSolvers() {
		_external.resetIC();
	}

	/**
	 * Step the model
	 */
	public void _stepModel() {
	}

	/**
	 * Update the model
	 */
	public void _updateModel() {
		// Runs on each update, so q0 and area follow every drag of a handle.
		if(_isEnabled_constraints1) _constraints1();
	}

	/**
	 * Free resources
	 */
	public void _freeMemory() {
		elecRow = null;
		System.gc();
	}

// External apps methods
	public String _externalInitCommand(String appName) {
		return null;
	}
	public void _externalSetValues(boolean inEjs, ExternalApp app) {
	}
	public void _externalGetValues(boolean inEjs, ExternalApp app) {
	}

	/**
	 * Initialized before the constructor body runs, so the solver reset methods can use it during
	 * the simulation's first reset.
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

// Variable declarations
	public double r = 0.5; 		// gaussian surface radius (m)
	public double z = 0.0;		// z position of the center of the drawn scene elements
	public double q0 = 5.0;		// charge enclosed by gaussian surface (C)
	public double area = 1.0;	// gaussian surface area (m^2)
	public double rWire = 0.2;	// linear charge radius (m)
	/**
	 * Has no initializer and is not set by _resetModel; it stays 0 until _initialization1 or a
	 * drag of the lower handle sets it.
	 */
	public double height;		// height of cylinder (m)
	public double xRadius = 0.0;	// radius of the handle point (m)
	public double xHeight;			// x position of the height handle (m)
	public double yHeight;
	public double zHeight = 0.0;	// z position of the height handle
	public double boxSize = 1.2;	// half-width of the vector field region (m)
	public boolean collectData = false;
	/**
	 * Holds r, area, q0 and q0/area, in that order, after each recordData.
	 */
	public double[] elecRow;
	public boolean showField = true;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * "Init Page" controls _initialization1 and "FixRel Page" controls _constraints1; the names
	 * must match exactly, and any other name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean value) {
		boolean found = false;
		if("Init Page".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = value;
		}
		if("FixRel Page".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = value;
		}
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

 	/**
 	 * initialization1()
 	 *
 	 * @internal
 	 */
	public void _initialization1() {
		// Example with rWire = 0.2: r = 0.6, the height handle sits at x = 0.6 and z = -1.0, and
		// height = -(-1.0 + 0.4) * 2 = 1.2.
		r = rWire+0.4;
		q0 = 5.0;
		z = 0.0;

		xRadius = 0.0;
		xHeight = r;
		yHeight=0.0;
		zHeight=-1.0;
		height = -(zHeight+0.4)*2;

	}

	/**
	 * constraints1()
	 *
	 * @internal
	 */
	public void _constraints1() {

			// The height formula goes negative once zHeight rises above -0.4; for example zHeight
			// = -0.2 gives -0.4, which becomes 0.4 here.
			height = Math.abs(height);

		// inside the wire only the fraction r^2/rWire^2 of the charge is enclosed
		if(r>rWire)q0 = 5.0*(height);
		else {
			// Example: r = 0.1, rWire = 0.2, height = 1.2 gives 5 * 0.25 * 1.2 = 1.5. At r =
			// rWire both branches give 5 * height.
			q0 = 5.0*(r*r/(rWire*rWire))*(height);
		}
		// Only the curved side counts, not the end caps; r = 0.6 and height = 1.2 give 2π·0.72 ≈
		// 4.52, with q0 = 5 * 1.2 = 6.
		area = 2.0*Math.PI*r*(height);
	}

	/**
	 * recordData()
	 *
	 * @internal
	 */
	public void recordData() {
		// collectData is false while the row is written and true afterwards; elecRow must be
		// non-null, so this cannot follow _freeMemory without a reset.
		collectData = false;
		elecRow[0] = r;
		elecRow[1] = area;
		elecRow[2] = q0;
		// If r or height is zero, area is zero and the double division gives Infinity or NaN
		// rather than throwing.
		double q_a = q0/area;
		elecRow[3] = q_a;
		// Each trail gets a point at x = r: area, enclosed charge and charge per area, which the
		// data tool button later hands over together.
		_view.rtrail.addPoint(r, area);
		_view.Qtrail.addPoint(r, q0);
		_view.Etrail.addPoint(r, q_a);
		collectData=true;
	}

// xml methods
	public double _method_for_areaText_y() { return rWire+0.2; }
	public double _method_for_areaText_z() { return z+1.0; }
	public String _method_for_areaText_text(){ return ("Area="+_format(area,"0.00")); }
	public double _method_for_chargeEnclosedText_y() { return rWire+0.2; }
	public double _method_for_chargeEnclosedText_z() { return z+0.8; }
	public String _method_for_chargeEnclosedText_text(){ return ("Q_enclosed="+_format(q0,"0.00")); }
	public double _method_for_linearChargeCylinder_sizeX() { return 2.0*rWire; }
	public double _method_for_linearChargeCylinder_sizeY() { return 2.0*rWire; }
	public double _method_for_gaussianSurfaceCylinder_sizeX() { return 2.0*r; }
	public double _method_for_gaussianSurfaceCylinder_sizeY() { return 2.0*r; }
	/**
	 * Keeps the radius handle on the axis and moves the height handle to the new radius, so the
	 * second handle stays on the surface.
	 */
	public void _method_for_handleCylinder_dragAction() {
		xRadius = 0.0;
		xHeight = r;
	}
	public double _method_for_supportCylinder_y() { return r-0.2; }
	public double _method_for_dragMeText_y() { return r+0.2; }
	public double _method_for_dragMeText_z() { return z-0.2; }
	public double _method_for_analyticVectorField3D_minimumX() { return -boxSize; }
	public double _method_for_analyticVectorField3D_minimumY() { return -boxSize; }
	public double _method_for_analyticVectorField3D_minimumZ() { return z-1.0; }
	public double _method_for_analyticVectorField3D_maximumZ() { return z+1.0; }
	public void _method_for_handleCylinder2_dragAction() {
		xHeight = r;
		yHeight = 0.0;
		// Same mapping as _initialization1: the lower handle's z sets the full height, which
		// _constraints1 then makes positive.
		height = -(zHeight+0.4)*2;

	}
	public double _method_for_supportCylinder2_z() { return zHeight+0.2;  }
	public double _method_for_dragMeText2_x() { return xHeight+0.1; }
	public void _method_for_resetButton_action() { _reset(); }
	/**
	 * Reinitializing sets r back to rWire + 0.4 and the height back to 1.2, so the surface always
	 * clears the new wire.
	 */
	public void _method_for_wireRadiusSlider_action() { _initialize(); }
	public void _method_for_wireRadiusField_action() {
		// Clamps the typed radius to the range 0.1 to 0.7, e.g. 0.9 becomes 0.7; unlike the slider
		// this does not reinitialize r.
		rWire = Math.min(rWire,0.7);
		rWire = Math.max(rWire, 0.1);
	}
	public String[] _method_for_dataTable_columnNames() { return new String[] {"#","r","Surface A","Q enclosed","Q_enc/area"}; }
	public void _method_for_recordDataButton_actionOff() { recordData(); }
	public void _method_for_dataToolButton_action() { _tools.showDataTool(_view.rtrail, _view.Qtrail, _view.Etrail); }
	public void _method_for_clearButton_action() { _view.clearData(); }
}
