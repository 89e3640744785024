// Stand-in for the 2D library's plotting panel: a plain panel, as the program never shows it.
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
}
