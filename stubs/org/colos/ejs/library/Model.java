// Stand-in for the simulation library's Model, written for this project; not the project's own code.
package org.colos.ejs.library;

/** The base of a simulation model: the steps the Simulation runs it through. */
public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** Run by the main window's onExit action: stops the run and frees the model's memory. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();
}
