// Stand-in for the tools library's resource loader: finds resources on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
	private static final Set<String> searchPaths = new LinkedHashSet<String>();

	public static void addSearchPath(String path) { searchPaths.add(path); }
	public static void addAppletSearchPath(String path) { searchPaths.add(path); }

	/**
	 * By its own name, else below each search path
	 */
	public static URL getResource(String name) {
		// Searches the class path only, unlike the tools library's loader, which also tries files
		// and URLs.
		URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/"+name);
		for(String path : searchPaths) if(url==null) url = ResourceLoader.class.getResource("/"+path.replaceFirst("^/","")+name);
		return url;
	}
}
