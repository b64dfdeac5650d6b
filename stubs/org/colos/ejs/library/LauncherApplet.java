// Stand-in for the simulation library's LauncherApplet, written for this project; not the project's
// own code.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

/** A container that shows a model's window inside itself, as an applet in a page would. */
public class LauncherApplet extends JPanel {
  public LauncherApplet() {
    super(new BorderLayout());
  }

  /** Takes the content of the model's window into this container; the window stays hidden. */
  public void captureWindow(Model model, String windowName) {
    add(((ControlFrame) model._getSimulation().getView().getElement(windowName)).embed(), BorderLayout.CENTER);
  }
}
