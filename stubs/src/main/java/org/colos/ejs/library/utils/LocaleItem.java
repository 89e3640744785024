// Stand-in for the simulation runtime's locale item: one item per name, _default_ or a name with an ISO language.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
	private final String name;

	private LocaleItem(String name) { this.name = name; }

	/**
	 * The one item of that name, so items are equal by name; null for a name with no ISO language
	 */
	public static LocaleItem getLocaleItem(String name) {
		if(!DEFAULT.equals(name) && !Arrays.asList(Locale.getISOLanguages()).contains(name.split("_")[0])) return null;
		return items.computeIfAbsent(name,LocaleItem::new);
	}

	public boolean isDefaultItem() { return DEFAULT.equals(name); }
}
