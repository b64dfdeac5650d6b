// Stand-in for the drawing library's Set, written for this project; not the project's own code.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

/**
 * One image placed in world coordinates: its elementPosition corner (or its centre, CENTERED) at x,y,
 * sizeX by sizeY, turned by angle radians about its centre.
 */
public class Set {
  public double x, y, sizeX = 0.1, sizeY = 0.1, angle;
  public String elementPosition = "CENTERED";
  public Image image;

  /** Draws on a graphics whose coordinates are the world's. */
  public void draw(Graphics2D g) {
    if (image == null) return;
    double left = elementPosition.endsWith("WEST") ? x : elementPosition.endsWith("EAST") ? x - sizeX : x - sizeX / 2;
    double bottom = elementPosition.startsWith("SOUTH") ? y : elementPosition.startsWith("NORTH") ? y - sizeY : y - sizeY / 2;
    AffineTransform transform = AffineTransform.getRotateInstance(angle, left + sizeX / 2, bottom + sizeY / 2);
    transform.translate(left, bottom + sizeY);
    transform.scale(sizeX / image.getWidth(null), -sizeY / image.getHeight(null));
    g.drawImage(image, transform, null);
  }
}
