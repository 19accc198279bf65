/*
 * These tests run the plug-in headless through ExampleApplication and check its outcome. The
 * unmended copy ends in FAILURE with the range error and the mended copy ends in SUCCESS. An
 * interrupt requested before a run ends that run CANCELLED. A registered listener last hears 100.
 * The plug-in manager is shared by all tests, so the listener is removed in finally.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;
import research.ch.cern.unicos.plugins.interfaces.ICodeGenerationPlugin;
import research.ch.cern.unicos.utilities.IGenerationPercentageListener;

class SemanticVerifierPluginTest {

  @Test
  void runFailsAfterASevereMessageAndSucceedsWithoutOne(@TempDir Path dir) throws Exception {
    // Separate subfolders let both copies sit in one temporary directory.
    ExampleApplication.Run failing = ExampleApplication.run(ExampleApplication.copy(dir.resolve("shipped")));
    assertEquals(ExitStatus.FAILURE, failing.status);
    assertEquals(List.of("AnalogInput AI_002: Range Min (120.0) must be lower than Range Max (20.0)",
        "Not ready for generation. Check reported problems first.",
        "The exit status of the SemanticVerifierPlugin plug-in is FAILURE."), failing.messages(Level.SEVERE));
    // Any positive count matches, for example "Total errors found: 1"; "0" and "01" do not.
    assertTrue(failing.messages(Level.INFO).stream().anyMatch(m -> m.matches("Total errors found: [1-9][0-9]*")));

    ExampleApplication.Run fixed = ExampleApplication.run(ExampleApplication.fixedCopy(dir.resolve("fixed")));
    assertEquals(List.of(), fixed.messages(Level.SEVERE));
    assertTrue(fixed.messages(Level.INFO).contains("Ready for generation"));
    assertTrue(fixed.messages(Level.INFO).contains("Total errors found: 0"));
    assertEquals(ExitStatus.SUCCESS, fixed.status);
  }

  @Test
  void interruptGenerationEndsTheRunCancelled(@TempDir Path dir) throws Exception {
    ICodeGenerationPlugin plugin = (ICodeGenerationPlugin) SemanticVerifierPlugin.getPluginManager();
    // No run is going on: the request waits for the next run, which stops at its first check.
    plugin.interruptGeneration();

    ExampleApplication.Run run = ExampleApplication.run(ExampleApplication.fixedCopy(dir));
    assertEquals(ExitStatus.CANCELLED, run.status);
    assertTrue(run.messages(Level.SEVERE).contains("The plug-in generation was cancelled by the user."));
  }

  @Test
  void progressListenersHearTheRunUpTo100(@TempDir Path dir) throws Exception {
    ICodeGenerationPlugin plugin = (ICodeGenerationPlugin) SemanticVerifierPlugin.getPluginManager();
    // Vector synchronizes each add, in case the run reports progress from another thread.
    List<Double> heard = new Vector<Double>();
    IGenerationPercentageListener listener = heard::add;
    plugin.addGenerationPercentageListener(listener);
    try {
      ExampleApplication.run(ExampleApplication.fixedCopy(dir));
    } finally {
      // Removed even when the run throws, so no later test on the shared manager feeds this list.
      plugin.removeGenerationPercentageListener(listener);
    }
    // Only the last value is checked; if nothing was heard, get(-1) throws and the test errors.
    assertEquals(100.0, heard.get(heard.size() - 1));
  }
}
