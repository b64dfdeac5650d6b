// Stand-in for the drawing library's OSPRuntime, written for this project; not the project's own code.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets the Swing look and feel, by the name of an installed one or by class name, and whether the
   * frames made from now on are decorated by it.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exception) {
      System.err.println("Look and feel not set: " + exception);
    }
  }
}
