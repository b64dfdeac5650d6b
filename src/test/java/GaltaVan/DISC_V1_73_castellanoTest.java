/*
 * Drives the DISC model and its Swing view through its public entry points and checks the outcome
 * on screen and in the model's variables. Each test starts a model as main would, then acts on the
 * view's controls or on the simulation's step, play, pause, reset and update, always on the Swing
 * event thread. The test then reads back the model fields gir and gir3, the slider values, the
 * disc angles or the painted pixels. Frames are disposed after every test, and one test reruns
 * this class's main in a child JVM so that System.exit can be observed.
 */
package GaltaVan;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;

/** Runs the program's jobs under a display (Xvfb on a headless machine). */
public class DISC_V1_73_castellanoTest {
  /**
   * Expected text of the first step label, leading and trailing spaces included; one test blanks
   * the label and checks that this text is applied again.
   */
  private static final String PAS1 = "    PASO 1:   Alinear, utilitzando el DISCO 1, el Volumen Hectarea (L/ha) con la distancia entre hileras (m). ";

  /** Starts the program as main does. */
  private static DISC_V1_73_castellano start(String... arguments) {
    // Static setup such as look and feel and window decoration must run before the constructor, as
    // in main, so the options take effect on the windows it builds.
    DISC_V1_73_castellano._common_initialization(arguments);
    return new DISC_V1_73_castellano(arguments);
  }

  /**
   * invokeAndWait blocks until the job has run on the event thread and rethrows its failure
   * wrapped, so assertions that follow see the finished change; it must not be called from the
   * event thread itself.
   */
  private static void onEdt(Runnable job) throws Exception {
    SwingUtilities.invokeAndWait(job);
  }

  /** What the component paints, pixel by pixel. */
  private static BufferedImage paint(Component component) throws Exception {
    // The component must already be laid out, because a zero width or height makes the
    // BufferedImage constructor throw.
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> component.paint(image.getGraphics()));
    return image;
  }

  /** Presses an arrow key on a focused slider. */
  private static void press(JSlider slider, String key) {
    // The key's action is looked up in the slider's input map and run directly, so the slider
    // needs no real focus; the key must be bound by the look and feel.
    Object action = slider.getInputMap().get(KeyStroke.getKeyStroke(key));
    slider.getActionMap().get(action).actionPerformed(new ActionEvent(slider, ActionEvent.ACTION_PERFORMED, key));
  }

  @After
  public void closeWindows() {
    // Frame.getFrames also lists hidden and embedded frames, so disposing them all keeps windows
    // from leaking into the next test.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  @Test
  public void startShowsTheDiscWindowWithItsParts() throws Exception {
    DISC_V1_73_castellano model = start();
    DISC_V1_73_castellanoView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    // Validating lays out the content pane, so the drawing panel has a size before it is painted.
    onEdt(frame::validate);
    assertTrue(frame.isVisible());
    assertEquals("DISC", frame.getTitle());
    assertEquals(new Rectangle(10, 12, 850, 700), frame.getBounds());
    assertFalse(((Frame) view.getElement("_TOP_SECRET_").getObject()).isVisible());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.buttonsPanel, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.drawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.tauler, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertArrayEquals(new Component[] {view.Disc1, view.barradisc1, view.DISC2, view.barradisc2}, view.buttonsPanel.getComponents());
    assertArrayEquals(new Component[] {view.PAS1, view.PAS2, view.PAS3, view.PAS4, view.PAS5, view.NOTA}, view.tauler.getComponents());
    assertEquals(PAS1, view.PAS1.getText());
    assertEquals("  DISCO 2  ", view.DISC2.getText());
    assertEquals(5.0001, view.barradisc1.getDoubleValue(), 0);
    // The slider keeps thousandths of its range: 5.0001 / 10 * 1000 = 500.01, stored as 500.
    assertEquals(500, view.barradisc1.getValue()); // 5.0001 of 0..10
    assertEquals(7.5768, view.barradisc2.getDoubleValue(), 1e-12);
    // 7.5768 / 15 * 1000 = 505.12, stored as 505.
    assertEquals(505, view.barradisc2.getValue()); // 7.5768 of 0..15
    assertEquals(model.gir, view.DISC1.angle, 0);
    assertEquals(model.gir3, view.DISC_2.angle, 0);
    BufferedImage drawing = paint(view.drawingPanel);
    int width = drawing.getWidth(), height = drawing.getHeight();
    // getRGB returns ARGB, so the alpha byte is masked off before comparing.
    assertEquals(0xFFFFFF, drawing.getRGB(2, height - 2) & 0xFFFFFF); // white, outside the discs
    assertEquals(0x1F4F8A, drawing.getRGB(width / 2, height * 55 / 100) & 0xFFFFFF); // Interior.gif at (0, -0.1)
  }

  @Test
  public void slidersTurnTheirDiscs() throws Exception {
    DISC_V1_73_castellano model = start();
    DISC_V1_73_castellanoView view = model._view;
    onEdt(() -> view.barradisc1.setValue(700)); // the knob dragged to 7 of 0..10
    assertEquals(7.0, model.gir, 1e-12);
    assertEquals(7.0, view.DISC1.angle, 1e-12);
    // 506 / 1000 * 15 = 7.59, which must reach gir3 and DISC_2 but leave gir untouched.
    onEdt(() -> press(view.barradisc2, "RIGHT")); // from 505 to 506 thousandths of 0..15
    assertEquals(7.59, model.gir3, 1e-12);
    assertEquals(7.59, view.DISC_2.angle, 1e-12);
    assertEquals(7.0, model.gir, 1e-12);
  }

  @Test
  public void controlChangesFollowTheUpdateSwitchAndBlockedVariables() throws Exception {
    DISC_V1_73_castellano model = start();
    DISC_V1_73_castellanoView view = model._view;
    // With updates off, a slider move at 100, that is 1.0, reaches neither the model nor the disc.
    view.setUpdateSimulation(false);
    onEdt(() -> view.barradisc1.setValue(100));
    assertEquals(5.0001, model.gir, 0);
    assertEquals(5.0001, view.DISC1.angle, 0);
    view.setUpdateSimulation(true);
    // The block keeps the next update from overwriting the slider with the model's 3.
    view.blockVariable("gir3");
    model.gir3 = 3;
    onEdt(model._simulation::update);
    assertEquals(7.5768, view.barradisc2.getDoubleValue(), 1e-12);
    // Reading copies the slider's 7.5768 back into the model and lifts the block, so the following
    // update sends the model's 3 to the slider and disc.
    view.read("gir3");
    assertEquals(7.5768, model.gir3, 1e-12);
    model.gir3 = 3;
    onEdt(model._simulation::update);
    assertEquals(3, view.barradisc2.getDoubleValue(), 0);
    assertEquals(3, view.DISC_2.angle, 0);
  }

  @Test
  public void stepsAndPlayTurnDisc1UnlessTheEvolutionPageIsDisabled() throws Exception {
    DISC_V1_73_castellano model = start();
    DISC_V1_73_castellanoView view = model._view;
    onEdt(model._simulation::step);
    // One step adds 1 to gir: 5.0001 becomes 6.0001 in the model, the disc and the slider.
    assertEquals(6.0001, model.gir, 1e-12);
    assertEquals(6.0001, view.DISC1.angle, 1e-12);
    assertEquals(6.0001, view.barradisc1.getDoubleValue(), 1e-12);
    onEdt(model._simulation::play);
    assertTrue(model._simulation.isPlaying());
    // Half a second of play must give at least two more steps, so gir is 8.0001 or more.
    Thread.sleep(500);
    onEdt(model._simulation::pause);
    assertTrue(model._simulation.isPaused());
    assertTrue(model.gir >= 8.0001);
    double stopped = model.gir;
    // With this page disabled a step leaves gir where the pause stopped it.
    model._setPageEnabled("Pàgina de la evolució", false);
    onEdt(model._simulation::step);
    assertEquals(stopped, model.gir, 0);
    // System.out is swapped to capture the warning and restored in finally, so later output still
    // reaches the console.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Evolution", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Evolution", printed.toString().trim());
  }

  @Test
  public void resetPutsBothDiscsBack() throws Exception {
    DISC_V1_73_castellano model = start();
    DISC_V1_73_castellanoView view = model._view;
    onEdt(() -> {
      // 900 thousandths of 0..10 is 9.0, and the step then makes gir 10.0.
      view.barradisc1.setValue(900);
      view.barradisc2.setValue(100);
      model._simulation.step();
    });
    assertEquals(10.0, model.gir, 1e-12);
    // Reset must restore the initial values even for a blocked variable.
    view.blockVariable("gir");
    onEdt(model._simulation::reset);
    assertEquals(5.0001, model.gir, 0);
    assertEquals(7.5768, model.gir3, 1e-12);
    assertEquals(5.0001, view.barradisc1.getDoubleValue(), 0);
    assertEquals(7.5768, view.barradisc2.getDoubleValue(), 1e-12);
    assertEquals(5.0001, view.DISC1.angle, 0);
    assertEquals(7.5768, view.DISC_2.angle, 1e-12);
  }

  @Test
  public void theModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame host = new JFrame("host");
    JComponent pane = DISC_V1_73_castellano.getModelPane(new String[0], host);
    // getModelPane opens no window of its own; only the host frame is shown afterwards.
    for (Frame frame : Frame.getFrames()) assertFalse(frame.getTitle(), frame.isVisible());
    onEdt(() -> {
      host.add(pane);
      host.setSize(850, 700);
      host.setVisible(true);
    });
    BorderLayout layout = (BorderLayout) pane.getLayout();
    // Index 1 of the north panel is the first slider, matching the order checked in the first
    // test.
    JSliderDouble slider = (JSliderDouble) ((JPanel) layout.getLayoutComponent(BorderLayout.NORTH)).getComponent(1);
    Component drawing = layout.getLayoutComponent(BorderLayout.CENTER);
    int width = drawing.getWidth(), height = drawing.getHeight();
    int[] before = paint(drawing).getRGB(0, 0, width, height, null, 0, width);
    onEdt(() -> slider.setValue(200));
    // Moving the slider to 200, that is 2.0, must change the picture, since it turns the disc.
    assertFalse(Arrays.equals(before, paint(drawing).getRGB(0, 0, width, height, null, 0, width)));
    assertEquals(6, ((JPanel) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponentCount());
  }

  @Test
  public void anAppletTakesTheWindowContent() throws Exception {
    LauncherApplet launcher = new LauncherApplet();
    // Passing a launcher makes the model hand its main window's content to it instead of opening
    // the frame.
    DISC_V1_73_castellano model = new DISC_V1_73_castellano(null, null, null, launcher, null, true);
    assertSame(model._view.drawingPanel.getParent(), launcher.getComponent(0));
    assertFalse(model._view.drawingFrame.isVisible());
  }

  /** Starts the program, plays it and closes its window; a shutdown hook tells whether the run stopped. */
  public static void main(String[] arguments) throws Exception {
    DISC_V1_73_castellano model = start(arguments);
    model._simulation.play();
    // The hook runs as the JVM exits and reports whether the closing window's exit action stopped
    // the run.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing=" + model._simulation.isPlaying())));
    Window frame = (Window) model._view.drawingFrame;
    // The closing event is queued on the event thread after startup, as a user's click on close
    // would be.
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void closingTheWindowStopsTheRunAndEndsTheProgram() throws Exception {
    String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
    // The child JVM runs this class's main with the same classpath; stderr is merged so a crash
    // shows in the read output.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).redirectErrorStream(true).start();
    try {
      // The child must end within a minute with status 0, which the window's exit path gives.
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, program.exitValue());
      assertTrue(new String(program.getInputStream().readAllBytes()).contains("playing=false"));
    } finally {
      // Kills the child if it is still running after a failure or timeout.
      program.destroyForcibly();
    }
  }

  @Test
  public void optionsSetTheLookAndFeelAndTheTextsAreApplied() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    // Look and feel and decoration are global Swing state, hence restored in finally for later
    // tests.
    try {
      DISC_V1_73_castellano model = start("-_lookAndFeel", "Nimbus", "-_decorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // A decoration option alone changes nothing; it takes effect only together with a named look
      // and feel.
      DISC_V1_73_castellano._common_initialization(new String[] {"-_doNotDecorateWindows"});
      assertTrue(JFrame.isDefaultLookAndFeelDecorated()); // no look and feel named: nothing is set
      DISC_V1_73_castellano._common_initialization(new String[] {"-_lookAndFeel", "Metal", "-_doNotDecorateWindows"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // Blanking the text and calling processArguments shows that the view's texts are set again
      // from the model's side.
      model._view.getElement("PAS1").setProperty("text", "");
      model._simulation.processArguments(null);
      assertEquals(PAS1, model._view.PAS1.getText());
    } finally {
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void everyListedResourceIsAnImage() throws Exception {
    // Names are resolved from the classpath root through the leading slash; ImageIO.read returns
    // null for data it cannot decode as an image, which fails with the name.
    for (String name : DISC_V1_73_castellano._getEjsResources()) {
      assertNotNull(name, ImageIO.read(DISC_V1_73_castellanoTest.class.getResource("/" + name)));
    }
  }
}
