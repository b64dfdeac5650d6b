// Stand-in for the simulation library's View, written for this project; not the project's own code.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** The view of a simulation, as the Simulation drives it. */
public interface View {
  Component getComponent(String name);

  ControlElement getElement(String name);

  /** Sends the property values of the view's construction again, then the model's values. */
  void reset();

  /** Reads the controls' values into the model. */
  void read();

  /** Propagates the model's values and refreshes every element bound to them. */
  void update();
}
