/*
 * These tests drive the plug-in through its Swing window. startWithWindow turns the GUI on, loads
 * the application, starts the plug-in and then polls the open frames until the one with the
 * plug-in's title shows. press finds a toolbar button by its action name, clicks it on the event
 * thread and joins the thread that bears the plug-in id. The window field is shared by both
 * helpers, so startWithWindow must run before press, and closeTheWindow disposes the window after
 * each test.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Frame;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;

/** The plug-in started with its window, as the host starts it with --gui, and the window's buttons pressed. */
class PluginWindowTest {

  /**
   * Set by startWithWindow once the plug-in's frame shows; press searches it and closeTheWindow
   * disposes it.
   */
  private JFrame window;

  @AfterEach
  void closeTheWindow() throws Exception {
    // Disposing on the event thread and waiting for it keeps the next test from picking up this
    // frame, since startWithWindow only takes frames that are showing.
    SwingUtilities.invokeAndWait(window::dispose);
  }

  /** Starts the plug-in with its window on the application and waits for the window to show. */
  private void startWithWindow(Path application) throws Exception {
    // Set before the load and the start, as Host does for --gui.
    CoreManager.getGUIManagement().setGUIRequired(true);
    ExampleApplication.load(application);
    SemanticVerifierPlugin.getPluginManager().start();
    // Polls up to 100 times at 100 ms, about ten seconds in all, and stops at the first round that
    // finds a showing frame with this exact title.
    for (int i = 0; i < 100 && window == null; i++) {
      Thread.sleep(100);
      for (Frame frame : Frame.getFrames()) {
        if (frame.isShowing() && frame.getTitle().equals("SemanticVerifierPlugin / v.1.5.0")) {
          window = (JFrame) frame;
        }
      }
    }
    if (window == null) {
      fail("The plug-in's window did not show");
    }
  }

  /** Presses the toolbar button of the action and waits for the run it starts (its thread bears the plug-in id). */
  private void press(String actionName) {
    try {
      // Waiting for the event thread means the button's listeners have run before the thread list
      // below is taken.
      SwingUtilities.invokeAndWait(() -> {
        for (Component bar : window.getContentPane().getComponents()) {
          // Only toolbars in the content pane are searched; any other component yields an empty
          // array. Every toolbar child is expected to be an AbstractButton with an action.
          for (Component c : bar instanceof JToolBar ? ((JToolBar) bar).getComponents() : new Component[0]) {
            if (actionName.equals(((AbstractButton) c).getAction().getValue(Action.NAME))) {
              ((AbstractButton) c).doClick();
            }
          }
        }
      });
      // A thread that is not yet alive when this list is taken is not waited for.
      for (Thread thread : Thread.getAllStackTraces().keySet()) {
        if (thread.getName().equals(SemanticVerifierPlugin.pluginId)) {
          thread.join();
        }
      }
    } catch (Exception e) {
      // Keeps press free of checked exceptions while the test still fails with the cause.
      throw new AssertionError(e);
    }
  }

  @Test
  void generateButtonRunsTheRules(@TempDir Path dir) throws Exception {
    startWithWindow(ExampleApplication.copy(dir));

    // The unmended copy has AI_002 with Range Min 120.0 above Range Max 20.0, so the press logs
    // that range error and ends in FAILURE.
    ExampleApplication.Run run = ExampleApplication.logOf(() -> press("Generate"));

    assertEquals(List.of("AnalogInput AI_002: Range Min (120.0) must be lower than Range Max (20.0)",
        "Not ready for generation. Check reported problems first.",
        "The exit status of the SemanticVerifierPlugin plug-in is FAILURE."), run.messages(Level.SEVERE));
    assertEquals(ExitStatus.FAILURE, run.status);
  }

  @Test
  void validateInstancesButtonReportsBadInstances(@TempDir Path dir) throws Exception {
    Path specs = ExampleApplication.fixedCopy(dir).resolve("Specs/ExampleSpecs.xml");
    // Emptying PUMP_01 removes a required name, which the expected messages place in instance 2.
    ExampleApplication.edit(specs, ">PUMP_01<", "><");
    // Changing Auto to Semi puts instance 1's Mode outside [Auto, Manual].
    ExampleApplication.edit(specs, ">Auto</Data></Cell></Row>", ">Semi</Data></Cell></Row>");
    startWithWindow(dir);

    ExampleApplication.Run run = ExampleApplication.logOf(() -> press("Validate instances"));

    assertEquals(List.of("Device type OnOff, instance 1: the value \"Semi\" of FEDeviceParameters:Mode is not one of [Auto, Manual].",
        "Device type OnOff, instance 2: the required value of DeviceIdentification:Name is missing.",
        "Not ready for generation. Check reported problems first."), run.messages(Level.SEVERE));
    // The run also reports that validation finished, even though it found problems.
    assertTrue(run.messages(Level.INFO).contains("Validation is finished"));
  }
}
