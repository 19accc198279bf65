/*
 * Replaces the plug-in with a subclass whose generate always throws a GenerationException holding
 * a message and a hint, then runs it headless on a copy of the example. The message and a final
 * exit-status line must be logged as SEVERE, the hint alone at CONFIG, and the status must be
 * FAILURE.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;

class GenerationExceptionHintTest {

  /** The plug-in, failing with an expected problem and its hint. */
  static class FailingPlugin extends SemanticVerifierPlugin {
    static void install() {
      // Sets the inherited static mySelf; the test expects the following run to use this subclass,
      // so install must come first.
      mySelf = new FailingPlugin();
    }

    @Override
    protected void generate() throws Exception {
      // The second constructor argument is the hint the test expects to see logged at CONFIG.
      throw new GenerationException("The specs are broken.", "Repair the specs.");
    }
  }

  @Test
  void hintIsLoggedAsConfigurationAdvice(@TempDir Path dir) throws Exception {
    FailingPlugin.install();

    ExampleApplication.Run run = ExampleApplication.run(ExampleApplication.copy(dir));

    assertEquals(List.of("The specs are broken.", "The exit status of the SemanticVerifierPlugin plug-in is FAILURE."), run.messages(Level.SEVERE));
    assertEquals(List.of("Repair the specs."), run.messages(Level.CONFIG));
    assertEquals(ExitStatus.FAILURE, run.status);
  }
}
