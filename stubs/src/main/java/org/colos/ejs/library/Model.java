// Stand-in for the simulation runtime's model base: what every model of a simulation shares.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.tools.ToolForData;

public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected ToolForData _tools = ToolForData.getTool();

	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract HtmlPageInfo _getHtmlPageInfo(String simName, LocaleItem li);
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _updateModel();
	public abstract void _automaticResetSolvers();
	public abstract void _freeMemory();

	public boolean _isApplet() { return __theApplet!=null; }
	public LauncherApplet _getApplet() { return __theApplet; }
	public void _reset() { _getSimulation().reset(); }
	public void _initialize() { _getSimulation().initialize(); }

	/**
	 * Frees the model and closes the view's windows
	 */
	public void _onExit() {
		_freeMemory();
		for(String window : _getSimulation().getWindowsList()) {
			Component component = _getView().getComponent(window);
			if(component instanceof Window) ((Window) component).dispose();
		}
	}

	public String _format(double value, String pattern) {
		return new DecimalFormat(pattern,DecimalFormatSymbols.getInstance(Locale.US)).format(value);
	}
}
