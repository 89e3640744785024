// Stand-in for the simulation runtime's view base: a table of named variables and the elements bound to them.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
	private static int defaultScreen = 0;
	private final Simulation simulation;
	final String replaceName;
	private final Map<String,Object> values = new HashMap<String,Object>(), targets = new HashMap<String,Object>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
	private boolean updateSimulation = true;
	int quiet = 0;	// above 0 while values are pushed into the elements, which are then no user changes

	/**
	 * The element added under replaceName is a plain panel instead of a window
	 */
	public EjsControl(Simulation simulation, String replaceName, Frame ownerFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
	}

	public abstract void propagateValues();

	public static void setDefaultScreen(int screen) {
		if(screen>=0 && screen<GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length) defaultScreen = screen;
	}

	public static Rectangle getScreenBounds() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[defaultScreen].getDefaultConfiguration().getBounds();
	}

	public void setUserCodebase(URL codebase) { }	// nothing is loaded from a user code base here

	public void setValue(String name, Object value) { values.put(name,value); }
	public Value getValue(String name) { return new Value(values.get(name)); }
	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
	public boolean getBoolean(String name) { return (Boolean) values.get(name); }
	boolean isVariable(String name) { return values.containsKey(name); }

	public void addTarget(String name, Object target) { targets.put(name,target); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		element.added();
		elements.put(name,element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }
	public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	boolean updatesSimulation() { return updateSimulation; }

	public void addListener(String variable, String call) {
		listeners.computeIfAbsent(variable,name -> new ArrayList<String>()).add(call);
	}

	/**
	 * An element changed a variable: its listeners run, unless changes are kept from the model
	 */
	void userSet(String variable, Object value) {
		values.put(variable,value);
		if(updateSimulation) for(String call : listeners.getOrDefault(variable,List.of())) call(call);
	}

	public void update() {
		quiet++;
		try {
			propagateValues();
			for(ControlElement element : elements.values()) element.refresh();
		} finally { quiet--; }
	}

	public void reset() { clearData(); }
	public void initialize() { clearData(); }

	public void clearData() {
		for(ControlElement element : elements.values()) element.clear();
	}

	/**
	 * The main window's content gets a right-click menu whose entry shows the description again
	 */
	public void addElementsMenuEntries() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem description = new JMenuItem("Description");
		description.addActionListener(event -> simulation.showDescription());
		menu.add(description);
		((JComponent) elements.get(simulation.getMainWindow()).container()).setComponentPopupMenu(menu);
	}

	/**
	 * Runs a call such as target.method() or method("text"); with no target it runs on the simulation
	 */
	Object call(String expression) {
		int open = expression.indexOf('('), dot = expression.lastIndexOf('.',open);
		Object target = dot<0 ? simulation : targets.get(expression.substring(0,dot));
		String method = expression.substring(dot+1,open);
		String argument = expression.substring(open+1,expression.lastIndexOf(')')).replace("\"","").trim();
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {argument};
		try {
			for(Method m : target.getClass().getMethods()) {
				if(m.getName().equals(method) && m.getParameterCount()==arguments.length) return m.invoke(target,arguments);
			}
		} catch(InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
		catch(IllegalAccessException exc) { throw new RuntimeException(exc); }
		throw new IllegalArgumentException("No method for "+expression);
	}

	/**
	 * A variable's value as the view reads it
	 */
	public static class Value {
		private final Object object;
		Value(Object object) { this.object = object; }
		public Object getObject() { return object; }
	}
}
