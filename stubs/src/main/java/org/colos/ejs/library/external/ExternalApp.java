// Stand-in for the simulation runtime's external application: none is linked to this model.
package org.colos.ejs.library.external;

public class ExternalApp {
}
