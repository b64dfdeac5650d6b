// Stand-in for the simulation library's ControlDrawingPanel, written for this project; not the
// project's own code.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/** A drawing panel with fixed world coordinates; its children are the sets it draws. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) { panel.addDrawable((Set) child.getObject()); }

  protected void set(String property, String value) {
    switch (property) {
      case "minimumX" -> panel.minimumX = Double.parseDouble(value);
      case "maximumX" -> panel.maximumX = Double.parseDouble(value);
      case "minimumY" -> panel.minimumY = Double.parseDouble(value);
      case "maximumY" -> panel.maximumY = Double.parseDouble(value);
      case "square" -> panel.square = Boolean.parseBoolean(value);
      case "background" -> panel.setBackground(color(value));
      default -> { } // autoscaleX and autoscaleY: the scales stay as set
    }
  }
}
