// Stand-in for the simulation library's ControlPanel, written for this project; not the project's own
// code.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel that lays out its children; borderType LINE or ROUNDED_LINE draws a line around it. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, String value) {
    if (property.equals("layout")) panel.setLayout(layout(panel, value));
    if (property.equals("borderType")) panel.setBorder(new LineBorder(Color.BLACK, 1, value.equals("ROUNDED_LINE")));
  }
}
