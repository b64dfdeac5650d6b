// Stand-in for the simulation library's view elements, written for this project; not the project's
// own code.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

/**
 * An element of a view. A property that takes a number but is given another word is bound to the
 * view's variable of that name, and takes its value on every update.
 */
public abstract class ControlElement {
  private static final Set<String> NUMBERS = Set.of("x", "y", "sizeX", "sizeY", "scalex", "scaley", "transformation", "variable", "value", "minimum", "maximum");

  protected EjsControl control;
  private final Map<String, String> bindings = new HashMap<>();
  private Object position;
  private String secondAction;

  public abstract Object getObject();

  /** Sets a property to a constant value; properties that change nothing here are ignored. */
  protected abstract void set(String property, String value);

  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) control.getElement(value).add(this);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (NUMBERS.contains(property) && !value.matches("[-+.\\dE]+")) {
      bindings.put(property, value);
      refresh();
    } else {
      bindings.remove(property);
      set(property, value);
    }
    return this;
  }

  /** Sets each bound property to the value of its variable. */
  void refresh() {
    bindings.forEach((property, variable) -> {
      Object value = control.getValue(variable);
      if (value != null) set(property, String.valueOf(value));
    });
  }

  /** Called when the view is reset. */
  protected void reset() {
  }

  /** Adds a child's component to this element's, at the child's position. */
  protected void add(ControlElement child) {
    ((Container) getObject()).add(child.getComponent(), child.position);
    child.getComponent().revalidate();
  }

  /** Tells the control that the user changed a property bound to a variable. */
  protected void userChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null) control.variableChanged(variable, value, secondAction);
  }

  /** A colour by its name in java.awt.Color, such as WHITE or green. */
  protected static Color color(String name) {
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(name, exception);
    }
  }

  /** VBOX, HBOX, or BORDER with optional gaps as in "BORDER:0,0". */
  protected static LayoutManager layout(Container target, String value) {
    if (value.equals("VBOX")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    if (value.equals("HBOX")) return new BoxLayout(target, BoxLayout.X_AXIS);
    String[] gaps = (value + ":0,0").split("[:,]");
    return new BorderLayout(Integer.parseInt(gaps[1]), Integer.parseInt(gaps[2]));
  }
}
