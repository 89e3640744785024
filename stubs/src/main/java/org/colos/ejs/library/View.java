// Stand-in for the simulation runtime's view interface: what the simulation and the model call through it.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);
	Component getComponent(String name);
	void read();
	void read(String variable);
	void reset();
	void initialize();
	void update();
	void setUpdateSimulation(boolean update);
}
