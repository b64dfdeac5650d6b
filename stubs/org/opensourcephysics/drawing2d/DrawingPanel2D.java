// Stand-in for the drawing library's DrawingPanel2D, written for this project; not the project's own
// code.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** Draws its sets, in the order added, over world coordinates that fill the panel (square: kept square). */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Set> drawables = new ArrayList<>();

  public void addDrawable(Set set) { drawables.add(set); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    Graphics2D g = (Graphics2D) graphics.create();
    g.translate(getWidth() / 2.0, getHeight() / 2.0);
    g.scale(scaleX, -scaleY);
    g.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    for (Set set : drawables) set.draw(g);
    g.dispose();
  }
}
