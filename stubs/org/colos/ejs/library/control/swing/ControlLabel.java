// Stand-in for the simulation library's ControlLabel, written for this project; not the project's own
// code.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A line of text. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void set(String property, String value) {
    if (property.equals("text")) label.setText(value);
  }
}
