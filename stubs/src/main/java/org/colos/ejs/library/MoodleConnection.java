// Stand-in for the Moodle server connection: no such server is reached here; it keeps the address the applet names.
package org.colos.ejs.library;

public class MoodleConnection {
	public final String url;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) { url = applet.getParameter("MoodleURL"); }
}
