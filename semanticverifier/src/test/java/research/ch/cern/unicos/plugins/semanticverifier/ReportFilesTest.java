/*
 * Adds a Logging section to the mended application and runs it headless. The test checks that both
 * the log file and the HTML generation result are written to the configured folder, and that only
 * the HTML result carries the link to the specs file.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;

class ReportFilesTest {

  @Test
  void loggingConfigurationWritesTheLogFileAndTheGenerationResult(@TempDir Path dir) throws Exception {
    // The returned path is not used; the test edits and runs dir directly.
    ExampleApplication.fixedCopy(dir);
    // The section goes right after the ApplicationData name. It sets folder Log, a required log
    // file and the name run.log, so the files read below are under dir/Log.
    ExampleApplication.edit(dir.resolve("UnicosApplication.xml"), "<name>ApplicationData</name>",
        "<name>ApplicationData</name><section><name>Logging</name>"
            + "<parameter><name>LogFolder</name><value>Log</value></parameter>"
            + "<parameter><name>LogFileRequired</name><value>true</value></parameter>"
            + "<parameter><name>LogFileName</name><value>run.log</value></parameter></section>");

    ExampleApplication.Run run = ExampleApplication.run(dir);

    // Adding the logging section does not turn the mended run into a failure.
    assertEquals(ExitStatus.SUCCESS, run.status);
    String log = Files.readString(dir.resolve("Log/run.log"));
    assertTrue(log.contains("INFO: Ready for generation"), log);
    assertTrue(log.contains("INFO: Total errors found: 0"), log);
    // The generation result gets the link to the specs file, which the log file does not show.
    String result = Files.readString(dir.resolve("Log/SemanticVerifierPlugin_GenerationResult.html"));
    assertTrue(result.contains("Open ExampleSpecs.xml</a>"), result);
    assertTrue(!log.contains("Open ExampleSpecs.xml"));
  }
}
