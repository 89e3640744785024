// Stand-in for the simulation runtime's view element: binds its properties to variables, model methods or constants.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
	private static final Set<String> ACTIONS = Set.of("action","actionOn","actionOff","onExit","dragAction","_ejs_SecondAction_");
	private static final Set<String> TEXTS = Set.of("text","title","tooltip","textOff","xLabel","yLabel");	// never a variable
	protected EjsControl control;
	protected String name;
	private String position;
	private final Map<String,String> bound = new HashMap<String,String>(), computed = new HashMap<String,String>(), actions = new HashMap<String,String>();

	public abstract Object getObject();

	/**
	 * A value is %target.method()%, a variable name the view knows (not for a text), or a constant
	 */
	public ControlElement setProperty(String property, String value) {
		bound.remove(property);
		computed.remove(property);
		if(ACTIONS.contains(property)) actions.put(property,value);
		else if("position".equals(property)) position = Character.toUpperCase(value.charAt(0))+value.substring(1);
		else if("parent".equals(property)) control.getElement(value).addChild(this);
		else {
			if(value.length()>1 && value.startsWith("%") && value.endsWith("%")) computed.put(property,value.substring(1,value.length()-1));
			else if(!TEXTS.contains(property) && control.isVariable(value)) bound.put(property,value);
			control.quiet++;
			try { apply(property,valueOf(property,value)); }
			finally { control.quiet--; }
		}
		return this;
	}

	private Object valueOf(String property, String constant) {
		if(bound.containsKey(property)) return control.getValue(bound.get(property)).getObject();
		return computed.containsKey(property) ? control.call(computed.get(property)) : constant;
	}

	void refresh() {
		for(String property : bound.keySet()) apply(property,valueOf(property,null));
		for(String property : computed.keySet()) apply(property,valueOf(property,null));
		updated();
	}

	/**
	 * By default a property sets the visual's public field of that name; other properties are kept and ignored
	 */
	protected void apply(String property, Object value) {
		try {
			Field field = getObject().getClass().getField(property);
			field.set(getObject(),convert(value,field.getType()));
		} catch(NoSuchFieldException exc) { }
		catch(IllegalAccessException exc) { throw new RuntimeException(exc); }
	}

	protected void added() { }
	protected void updated() { }
	protected void clear() { }
	protected Container container() { return (Container) getObject(); }
	protected boolean isReplaced() { return name.equals(control.replaceName); }

	protected void addChild(ControlElement child) {
		if(!(child.getObject() instanceof Component)) return;
		container().add((Component) child.getObject(),child.position);
		container().revalidate();
	}

	/**
	 * The user changed what the element shows for a property: the variable bound to it takes the value
	 */
	protected void variable(String property, Object value) {
		if(control.quiet==0 && bound.containsKey(property)) control.userSet(bound.get(property),value);
	}

	/**
	 * The user changed the element's value: its variable takes it, then its action runs
	 */
	protected void changed(Object value) {
		variable("variable",value);
		act("action");
	}

	/**
	 * Then the element's own action runs, and its second action
	 */
	protected void act(String action) {
		if(control.quiet>0 || !control.updatesSimulation()) return;
		for(String call : new String[] {actions.get(action),actions.get("_ejs_SecondAction_")}) {
			if(call!=null) control.call(call);
		}
	}

	private static Object convert(Object value, Class<?> type) {
		if(type==double.class) return toDouble(value);
		if(type==int.class) return (int) toDouble(value);
		if(type==boolean.class) return toBoolean(value);
		if(type==Color.class) return toColor(value);
		if(type==Font.class) return Font.decode(value.toString().replace(',','-'));
		return type==String.class ? String.valueOf(value) : value;
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	protected static int[] toInts(Object value) {
		String[] parts = value.toString().split(",");
		int[] ints = new int[parts.length];
		for(int i=0;i<parts.length;i++) ints[i] = Integer.parseInt(parts[i].trim());
		return ints;
	}

	/**
	 * A colour name such as RED or DARKGRAY, or r,g,b
	 */
	protected static Color toColor(Object value) {
		String text = value.toString();
		if(text.contains(",")) {
			int[] rgb = toInts(text);
			return new Color(rgb[0],rgb[1],rgb[2]);
		}
		try { return (Color) Color.class.getField(text.toUpperCase().replaceFirst("^(DARK|LIGHT)GRAY","$1_GRAY")).get(null); }
		catch(ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour "+text); }
	}
}
