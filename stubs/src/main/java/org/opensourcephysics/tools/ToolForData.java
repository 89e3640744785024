// Stand-in for the tools library's data tool access: holds the tool the program installs.
package org.opensourcephysics.tools;

import org.opensourcephysics.drawing2d.ElementTrail;

public abstract class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData newTool) { tool = newTool; }
	public static ToolForData getTool() { return tool; }

	public abstract void showDataTool(ElementTrail... trails);
}
