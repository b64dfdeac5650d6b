// Stand-in for the simulation library's ControlSlider, written for this project; not the project's own
// code.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A slider whose value is its variable: moving it changes the variable. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> userChanged("variable", slider.getDoubleValue()));
  }

  public Object getObject() { return slider; }

  protected void set(String property, String value) {
    switch (property) {
      case "variable", "value" -> slider.setDoubleValue(Double.parseDouble(value));
      case "minimum" -> slider.setDoubleMinimum(Double.parseDouble(value));
      case "maximum" -> slider.setDoubleMaximum(Double.parseDouble(value));
      case "orientation" -> slider.setOrientation(value.equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
      case "enabled" -> slider.setEnabled(Boolean.parseBoolean(value));
      default -> { }
    }
  }
}
