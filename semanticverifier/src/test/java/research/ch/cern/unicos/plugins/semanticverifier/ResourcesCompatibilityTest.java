/*
 * Lowers the resources package version of the mended application from 1.5.0 to 1.4.2. The test
 * checks that the run stops with FAILURE, logs a severe incompatibility message, gives advice at
 * CONFIG level and logs a severe stop message.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;

class ResourcesCompatibilityTest {

  @Test
  void incompatibleResourcesPackageStopsTheRunWithAdvice(@TempDir Path dir) throws Exception {
    ExampleApplication.fixedCopy(dir);
    ExampleApplication.edit(dir.resolve("resourcespackages.xml"), "Version=\"1.5.0\"", "Version=\"1.4.2\"");

    ExampleApplication.Run run = ExampleApplication.run(dir);

    assertEquals(ExitStatus.FAILURE, run.status);
    // contains compares whole list entries, so the trailing space is part of the expected message.
    assertTrue(run.messages(Level.SEVERE).contains("The resources package used in the application isn't compatible with the current version of the plug-in. "),
               run.messages(Level.SEVERE).toString());
    // The advice is checked at CONFIG level, not INFO.
    assertTrue(run.messages(Level.CONFIG).contains("To fix the problem you can use the SemanticVerifierPlugin plug-in v1.4.x"),
               run.messages(Level.CONFIG).toString());
    assertTrue(run.messages(Level.SEVERE).contains("The generation can't continue."));
  }
}
