// Stand-in for the simulation library's ControlFrame, written for this project; not the project's own
// code.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view, on the default screen; with waitForReset it shows only once the view is reset.
 * Closing it runs onExit and, if exit, ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(screen());
  private boolean embedded, exit, visible, waitForReset;
  private String onExit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (onExit != null) control.invokeAction(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  private static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return (screen >= 0 && screen < screens.length ? screens[screen] : screens[0]).getDefaultConfiguration();
  }

  public Object getObject() { return frame; }

  /** The frame's content, which is what an embedding program shows. */
  @Override
  public Component getComponent() { return frame.getContentPane(); }

  /** Keeps the frame hidden from now on and hands on its content for another container to show. */
  public JComponent embed() {
    embedded = true;
    show();
    return (JComponent) frame.getContentPane();
  }

  private void show() { frame.setVisible(visible && !embedded && !waitForReset); }

  @Override
  protected void reset() {
    waitForReset = false;
    show();
  }

  protected void set(String property, String value) {
    String[] numbers = value.split(",");
    switch (property) {
      case "title" -> frame.setTitle(value);
      case "visible" -> {
        visible = Boolean.parseBoolean(value);
        show();
      }
      case "waitForReset" -> waitForReset = Boolean.parseBoolean(value);
      case "exit" -> exit = Boolean.parseBoolean(value);
      case "onExit" -> onExit = value;
      case "background" -> frame.getContentPane().setBackground(color(value));
      case "layout" -> frame.getContentPane().setLayout(layout(frame.getContentPane(), value));
      case "size" -> frame.setSize(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]));
      case "location" -> {
        Rectangle origin = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(origin.x + Integer.parseInt(numbers[0]), origin.y + Integer.parseInt(numbers[1]));
      }
      default -> { }
    }
  }
}
