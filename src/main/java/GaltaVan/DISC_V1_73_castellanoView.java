/*
 * Builds and drives the Swing window for a two-disc calibration view, in which two sliders turn
 * the model variables gir and gir3 and these feed the transformations of two stacked disc images.
 * The constructor resets the model, creates every control on the event dispatch thread,
 * initializes the model's solvers and then registers listeners for gir and gir3. Slider edits
 * reach the model through read(String), and propagateValues() copies model values back to the
 * view. For each variable, a flag shared by read, blockVariable, propagateValues and reset decides
 * whether the model may overwrite the view's value.
 */
package GaltaVan;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImageSet2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

class DISC_V1_73_castellanoView extends EjsControl implements View {
  /**
   * Set once in the constructor and used by propagateValues() to report whether the simulation is
   * playing or paused.
   */
  private DISC_V1_73_castellanoSimulation          _simulation;
  /**
   * Obtained by casting the simulation's model, so the simulation must return a
   * DISC_V1_73_castellano or the constructor fails with a ClassCastException.
   */
  private DISC_V1_73_castellano                    _model;

  // Variable declarations
  public Component                                 drawingFrame;
  /**
   * Public references are filled by createControl() from the objects that addElement wraps, so
   * they stay null until that method has run.
   */
  public JPanel                                    tauler;
  public JLabel                                    PAS1;
  public JLabel                                    PAS2;
  public JLabel                                    PAS3;
  public JLabel                                    PAS4;
  public JLabel                                    PAS5;
  public JLabel                                    NOTA;
  public DrawingPanel2D                            drawingPanel;
  public Set                                       entorn;
  public Set                                       hardi__upc;
  public Set                                       disc_exterior;
  public Set                                       DISC1;
  public Set                                       DISC_2;
  public JPanel                                    buttonsPanel;
  public JLabel                                    Disc1;
  /**
   * The two sliders are bound to the model variables gir and gir3 in createControl().
   */
  public JSliderDouble                             barradisc1;
  public JLabel                                    DISC2;
  public JSliderDouble                             barradisc2;
  // End of variable declarations

  public DISC_V1_73_castellanoView(DISC_V1_73_castellanoSimulation simulation, String _viewName, Frame _frame) {
    super(simulation, _viewName, _frame);
    _simulation = simulation;
    _model = (DISC_V1_73_castellano) _simulation.getModel();
    // Linked before _resetModel() and initialize() run, so any model code they call can already
    // reach this view.
    _model._view = this;
    // These names are the prefixes used in the action strings given to the controls, such as
    // "_model._onExit()" on drawingFrame.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Pushing view changes into the simulation stays off until the controls exist and the solvers
    // are initialized; setUpdateSimulation(true) further down turns it back on.
    setUpdateSimulation(false);
    try {
      this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {
    }
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl() finishes, so the public fields are set before the menu entries and solvers
    // below use the view. If it fails, the trace is printed and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException _exc) {
        _exc.printStackTrace();
      } catch (java.lang.InterruptedException _exc) {
        _exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Solvers start only after the controls exist, and the second update() pushes their first
    // state into the view before syncing back to the simulation is turned on.
    _model._initializeSolvers(); // initialize the solvers
    update();
    setUpdateSimulation(true);
    // Listeners go on last, so slider changes made while the controls were being built trigger no
    // apply calls.
    addListener("gir", "apply(\"gir\")");
    addListener("gir3", "apply(\"gir3\")");
  }

  public void read() {}

  /**
   * Copies only the named variable from the view into the model. It also sets that variable's
   * flag, so propagateValues() resumes sending the model value back. Any other name is ignored.
   */
  public void read(String _n) {
    if ("gir".equals(_n)) {
      _model.gir = getDouble("gir");
      __gir_canBeChanged__ = true;
    }
    if ("gir3".equals(_n)) {
      _model.gir3 = getDouble("gir3");
      __gir3_canBeChanged__ = true;
    }
  }

  /**
   * Runs in the model-to-view direction. Play and pause state is always sent. gir and gir3 are
   * sent only while their flags are set, so a value the user is dragging is not replaced by the
   * model's copy.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__gir_canBeChanged__) setValue("gir", _model.gir);
    if (__gir3_canBeChanged__) setValue("gir3", _model.gir3);
  }

  /**
   * Clears the flag for gir or gir3 so propagateValues() stops writing it to the view until read()
   * or reset() sets it again. Other names have no effect.
   */
  public void blockVariable(String _n) {
    if ("gir".equals(_n)) __gir_canBeChanged__ = false;
    if ("gir3".equals(_n)) __gir3_canBeChanged__ = false;
  }

  private void createControl() {
    // An invisible 100x100 frame named "_TOP_SECRET_" is added before every other element.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Closing this frame exits through _model._onExit(). The BORDER layout places tauler in the
    // south, drawingPanel in the center and buttonsPanel in the north.
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "DISC").setProperty("layout", "BORDER:0,0").setProperty("visible", "true").setProperty("location", "10,12").setProperty("size", "850,700").getObject();
    // The VBOX layout stacks the six instruction labels below in the order they are added, from
    // PAS1 to NOTA.
    tauler = (JPanel) addElement(new ControlPanel(), "tauler").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "drawingFrame").setProperty("layout", "VBOX").setProperty("borderType", "ROUNDED_LINE").getObject();
    PAS1 = (JLabel) addElement(new ControlLabel(), "PAS1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "tauler").setProperty("text", "    PASO 1:   Alinear, utilitzando el DISCO 1, el Volumen Hectarea (L/ha) con la distancia entre hileras (m). ").getObject();
    PAS2 = (JLabel) addElement(new ControlLabel(), "PAS2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tauler").setProperty("text", "    PASO 2:   Sin mover ningún disco, mirar la Velocidad de Trabajo (Km/h) y comprobar el Caudal Total de  la Máquina (L/min).").getObject();
    PAS3 = (JLabel) addElement(new ControlLabel(), "PAS3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tauler").setProperty("text", "    PASO 3:   Alinear, utilitzando el DISCO 2, el Caudal Total obtenido(L/min) con el Número de Boquillas de la Máquina (n).").getObject();
    PAS4 = (JLabel) addElement(new ControlLabel(), "PAS4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tauler").setProperty("text", "    PASO 4:   Mirar el Caudal necesario para cada boquilla (n=1) en L/min.").getObject();
    PAS5 = (JLabel) addElement(new ControlLabel(), "PAS5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tauler").setProperty("text", "    PASO 5:   Buscar la combinación de Boquillas y Presión (Bar) según el modelo del Disco de Calibración.").getObject();
    NOTA = (JLabel) addElement(new ControlLabel(), "NOTA").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "tauler").setProperty("text", "    NOTA:      Para acabar de ajustar los discos utilizar las teclas de dirección.").getObject();
    // Fixed limits of -1 to 1 on both axes, with square set to true, keep the disc images circular
    // whatever the frame size.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "drawingFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("square", "true").setProperty("background", "WHITE").getObject();
    // Unlike the other images, this one is sized with scalex and scaley instead of sizeX and
    // sizeY, and it is anchored at its SOUTH_WEST corner at (0.25, 0.7).
    entorn = (Set) addElement(new ControlImageSet2D(), "entorn").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("numberOfElements", "1").setProperty("x", "0.25").setProperty("y", "0.7").setProperty("scalex", "9.72").setProperty("scaley", "1.62").setProperty("imageFile", "./entorno de pro.GIF").setProperty("elementposition", "SOUTH_WEST").getObject();
    hardi__upc = (Set) addElement(new ControlImageSet2D(), "hardi__upc").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("numberOfElements", "1").setProperty("x", "-0.5").setProperty("y", "+0.6").setProperty("sizeX", "0.726").setProperty("sizeY", "0.3025").setProperty("imageFile", "./aplic.GIF").setProperty("elementposition", "SOUTH_EAST").getObject();
    // All three disc images share y = -0.1 and shrink in turn: 1.76, 1.5675 and 1.023. The outer
    // disc therefore spans -0.88 to 0.88 in x and -0.98 to 0.78 in y, with the two smaller discs
    // inside it.
    disc_exterior = (Set) addElement(new ControlImageSet2D(), "disc_exterior").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.76").setProperty("sizeY", "1.76").setProperty("imageFile", "./Exterior.gif").setProperty("elementposition", "CENTERED").getObject();
    // The transformation is bound to the model variable gir, so moving barradisc1 changes how this
    // middle disc is drawn.
    DISC1 = (Set) addElement(new ControlImageSet2D(), "DISC1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.5675").setProperty("sizeY", "1.5675").setProperty("transformation", "gir").setProperty("imageFile", "./Mitjana.gif").getObject();
    // Bound to gir3 in the same way, so this innermost disc follows barradisc2.
    DISC_2 = (Set) addElement(new ControlImageSet2D(), "DISC_2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.023").setProperty("sizeY", "1.023").setProperty("transformation", "gir3").setProperty("imageFile", "./Interior.gif").getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "drawingFrame").setProperty("layout", "HBOX").setProperty("borderType", "LINE").getObject();
    Disc1 = (JLabel) addElement(new ControlLabel(), "Disc1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", "  DISCO 1  ").getObject();
    // Two-way binding to gir over 0 to 10, starting at 5.0001. Changes go to the model through
    // read("gir").
    barradisc1 = (JSliderDouble) addElement(new ControlSlider(), "barradisc1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "gir").setProperty("value", "5.0001").setProperty("minimum", "0.0").setProperty("maximum", "10.0").setProperty("orientation", "HORIZONTAL").setProperty("enabled", "true").getObject();
    DISC2 = (JLabel) addElement(new ControlLabel(), "DISC2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", "  DISCO 2  ").getObject();
    // Two-way binding to gir3 over 0 to 15, starting at about 7.5768. It has no enabled setting,
    // unlike barradisc1.
    barradisc2 = (JSliderDouble) addElement(new ControlSlider(), "barradisc2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "gir3").setProperty("value", "7.5767999999999995").setProperty("minimum", "0.0").setProperty("maximum", "15.0").setProperty("orientation", "HORIZONTAL").getObject();
  }

  /**
   * Re-applies the static property values from createControl() to each element, found by name.
   * Parents, positions, actions, variable bindings and transformations set at creation are not
   * repeated here.
   */
  public void reset() {
    getElement("drawingFrame").setProperty("title", "DISC").setProperty("visible", "true");
    getElement("tauler").setProperty("borderType", "ROUNDED_LINE");
    getElement("PAS1").setProperty("text", "    PASO 1:   Alinear, utilitzando el DISCO 1, el Volumen Hectarea (L/ha) con la distancia entre hileras (m). ");
    getElement("PAS2").setProperty("text", "    PASO 2:   Sin mover ningún disco, mirar la Velocidad de Trabajo (Km/h) y comprobar el Caudal Total de  la Máquina (L/min).");
    getElement("PAS3").setProperty("text", "    PASO 3:   Alinear, utilitzando el DISCO 2, el Caudal Total obtenido(L/min) con el Número de Boquillas de la Máquina (n).");
    getElement("PAS4").setProperty("text", "    PASO 4:   Mirar el Caudal necesario para cada boquilla (n=1) en L/min.");
    getElement("PAS5").setProperty("text", "    PASO 5:   Buscar la combinación de Boquillas y Presión (Bar) según el modelo del Disco de Calibración.");
    getElement("NOTA").setProperty("text", "    NOTA:      Para acabar de ajustar los discos utilizar las teclas de dirección.");
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("square", "true").setProperty("background", "WHITE");
    getElement("entorn").setProperty("numberOfElements", "1").setProperty("x", "0.25").setProperty("y", "0.7").setProperty("scalex", "9.72").setProperty("scaley", "1.62").setProperty("imageFile", "./entorno de pro.GIF").setProperty("elementposition", "SOUTH_WEST");
    getElement("hardi__upc").setProperty("numberOfElements", "1").setProperty("x", "-0.5").setProperty("y", "+0.6").setProperty("sizeX", "0.726").setProperty("sizeY", "0.3025").setProperty("imageFile", "./aplic.GIF").setProperty("elementposition", "SOUTH_EAST");
    getElement("disc_exterior").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.76").setProperty("sizeY", "1.76").setProperty("imageFile", "./Exterior.gif").setProperty("elementposition", "CENTERED");
    getElement("DISC1").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.5675").setProperty("sizeY", "1.5675").setProperty("imageFile", "./Mitjana.gif");
    getElement("DISC_2").setProperty("numberOfElements", "1").setProperty("y", "-0.1").setProperty("sizeX", "1.023").setProperty("sizeY", "1.023").setProperty("imageFile", "./Interior.gif");
    getElement("buttonsPanel").setProperty("borderType", "LINE");
    getElement("Disc1").setProperty("text", "  DISCO 1  ");
    getElement("barradisc1").setProperty("value", "5.0001").setProperty("minimum", "0.0").setProperty("maximum", "10.0").setProperty("orientation", "HORIZONTAL").setProperty("enabled", "true");
    getElement("DISC2").setProperty("text", "  DISCO 2  ");
    getElement("barradisc2").setProperty("value", "7.5767999999999995").setProperty("minimum", "0.0").setProperty("maximum", "15.0").setProperty("orientation", "HORIZONTAL");
    // Both flags are set before super.reset(), so the model's reset values of gir and gir3 can
    // flow back into the sliders.
    __gir_canBeChanged__ = true;
    __gir3_canBeChanged__ = true;
    super.reset();
  }

  // Flags to indicate if the values in the view can be updated from the model
  private boolean __gir_canBeChanged__  = true;
  /**
   * Both flags start as true, so from the first propagateValues() the model drives the sliders
   * until blockVariable() clears a flag.
   */
  private boolean __gir3_canBeChanged__ = true;
}
