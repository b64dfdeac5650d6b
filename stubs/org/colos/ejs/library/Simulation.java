// Stand-in for the simulation library's Simulation, written for this project; not the project's own
// code.
package org.colos.ejs.library;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/** Runs a model and keeps its view up to date: step, play, pause, reset and update. */
public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  private boolean autoplay;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(40, event -> step());

  /** The library, the EJS environment and the codebase are not used by this stand-in. */
  public static void setPathToLibrary(String path) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(java.net.URL codebase) {
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  /** Sets how many times a second play() steps the model. */
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether reset() starts the run. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Steps the model at the FPS set, on the Swing event thread, until pause(). */
  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** Reads the view, steps the model stepsPerDisplay times and updates the view. */
  public void step() {
    view.read();
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }

  public void update() {
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  /** Called once the view exists; applies the view's texts. */
  public void processArguments(String[] arguments) { setViewLocale(); }

  /** Subclasses set the view's texts and then call this; there is no other locale to apply. */
  protected void setViewLocale() {
  }
}
