// Stand-in for the simulation runtime's external applications handler: no external application is linked.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) { }

	public void resetIC() { }	// no external application, so there are no initial conditions to reset
}
