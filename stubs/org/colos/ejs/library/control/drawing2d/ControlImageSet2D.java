// Stand-in for the simulation library's ControlImageSet2D, written for this project; not the project's
// own code.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.tools.ResourceLoader;

/** An image in a drawing panel; sizeX and sizeY are in world units, scalex and scaley times 0.1. */
public class ControlImageSet2D extends ControlElement {
  private final Set set = new Set();

  public Object getObject() { return set; }

  protected void set(String property, String value) {
    switch (property) {
      case "x" -> set.x = Double.parseDouble(value);
      case "y" -> set.y = Double.parseDouble(value);
      case "sizeX" -> set.sizeX = Double.parseDouble(value);
      case "sizeY" -> set.sizeY = Double.parseDouble(value);
      case "scalex" -> set.sizeX = 0.1 * Double.parseDouble(value);
      case "scaley" -> set.sizeY = 0.1 * Double.parseDouble(value);
      case "transformation" -> set.angle = Double.parseDouble(value);
      case "elementposition" -> set.elementPosition = value;
      case "imageFile" -> set.image = ResourceLoader.getImage(value);
      default -> { } // numberOfElements: this set holds one image
    }
  }
}
