// Stand-in for the simulation library's JSliderDouble, written for this project; not the project's own
// code.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a range of doubles; its knob, and the arrow keys, move in thousandths of the range. */
public class JSliderDouble extends JSlider {
  private double minimum, maximum = 1, value;
  private boolean placing;

  public JSliderDouble() {
    super(0, 1000, 0);
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    place();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    place();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    place();
  }

  private void place() {
    placing = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    placing = false;
  }

  /** Only the user's moves of the knob reach the listeners, with the value the knob stands at. */
  @Override
  protected void fireStateChanged() {
    if (placing) return;
    value = minimum + (maximum - minimum) * getValue() / getMaximum();
    super.fireStateChanged();
  }
}
