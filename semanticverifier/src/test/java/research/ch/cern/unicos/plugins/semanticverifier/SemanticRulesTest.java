/*
 * Renames the SemanticRulesTemplate parameter in the unmended copy. Without that key, the range
 * error that makes the unmended copy fail does not appear: no severe message is logged and the run
 * is ready for generation.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SemanticRulesTest {

  @Test
  void withoutTheRulesTemplateKeyNoRuleRuns(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.copy(dir);
    ExampleApplication.edit(app.resolve("UnicosApplication.xml"), "<name>SemanticRulesTemplate</name>", "<name>Unused</name>");

    ExampleApplication.Run run = ExampleApplication.run(app);

    assertEquals(List.of(), run.messages(Level.SEVERE));
    assertTrue(run.messages(Level.INFO).contains("Ready for generation"));
  }
}
