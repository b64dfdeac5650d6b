// Stand-in for the simulation library's EjsControl, written for this project; not the project's own
// code.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Holds a view's elements by name and its table of variables. Elements bound to a variable take its
 * value on every update(); a user's change of a bound control writes the variable and runs the
 * listeners of that variable and the element's second action.
 */
public class EjsControl {
  private static int defaultScreen;

  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** The element named replaceName is a window that opens no frame: its content is handed on. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** The screen that frames open on, where the machine has it. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** Names an object that actions may call as "name.method(...)". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Nothing needs preparing before the elements are added. */
  public void initialize() {
  }

  /** While false, a user's change of a control reaches neither listeners nor actions. */
  public void setUpdateSimulation(boolean updateSimulation) { this.updateSimulation = updateSimulation; }

  /** Nothing is loaded from a user codebase here. */
  public void setUserCodebase(java.net.URL codebase) {
  }

  /** No menus are built here. */
  public void addElementsMenuEntries() {
  }

  /** Runs the action each time the user changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public void setValue(String variable, double value) { values.put(variable, value); }

  public void setValue(String variable, boolean value) { values.put(variable, value); }

  Object getValue(String variable) { return values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceName)) ((ControlFrame) element).embed();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Copies a variable's value into the model; the view does it. */
  public void read(String variable) {
  }

  /** Sends the model's values to the variables; the view does it. */
  public void propagateValues() {
  }

  /** Keeps propagateValues() from overwriting a variable the user has changed; the view does it. */
  public void blockVariable(String variable) {
  }

  /** Propagates the model's values, sets every bound property to its variable and repaints. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof Component component) component.repaint();
    }
  }

  /** Sends the model's values to the controls again; windows waiting for the reset may show now. */
  public void reset() {
    update();
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The action of a listener: the model reads the variable the user changed. */
  public void apply(String variable) { read(variable); }

  /** The second action of every element: updates the simulation after the user's change. */
  public void updateAfterModelAction() { simulation.update(); }

  void variableChanged(String variable, Object value, String secondAction) {
    values.put(variable, value);
    if (!updateSimulation) return;
    blockVariable(variable);
    for (String action : listeners.getOrDefault(variable, List.of())) invokeAction(action);
    if (secondAction != null) invokeAction(secondAction);
  }

  /** Runs "method(args)" on this control or "target.method(args)"; arguments are quoted strings. */
  public void invokeAction(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String inside = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] arguments = inside.isEmpty() ? new Object[0] : inside.replace("\"", "").split("\\s*,\\s*");
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(action.substring(dot + 1, open)) && method.getParameterCount() == arguments.length) {
        try {
          method.invoke(target, arguments);
        } catch (ReflectiveOperationException exception) {
          throw new IllegalStateException(action, exception);
        }
        return;
      }
    }
  }
}
