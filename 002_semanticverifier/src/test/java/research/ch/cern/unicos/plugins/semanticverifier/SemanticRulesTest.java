package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SemanticRulesTest {

  private static final String RULE_1_MESSAGE = "AnalogInput AI_002: Range Min (120.0) must be lower than Range Max (20.0)";

  /** The user report's console output, captured before the logger is first used. */
  private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

  static {
    System.setOut(new PrintStream(OUT, true));
  }

  /** Runs the plug-in on the application as the host does and returns what it reported. */
  private static String run(Path app) {
    OUT.reset();
    TestApplication.load(app);
    SemanticVerifierPlugin.getPluginManager().start();
    return OUT.toString();
  }

  @Test
  void theRulesReportTheExampleViolationAndAcceptTheMendedSpecs(@TempDir Path dir) throws Exception {
    Path app = TestApplication.copyExample(dir);

    String report = run(app);
    assertTrue(report.contains("SEVERE: " + RULE_1_MESSAGE), report);
    assertTrue(report.contains("Not ready for generation"), report);

    TestApplication.fixRange(app);
    report = run(app);
    assertFalse(report.contains(RULE_1_MESSAGE), report);
    assertTrue(report.contains("Ready for generation"), report);
  }

  @Test
  void withoutTheRulesTemplateKeyNoRuleRuns(@TempDir Path dir) throws Exception {
    Path app = TestApplication.copyExample(dir);
    TestApplication.replace(app, "UnicosApplication.xml", "<name>SemanticRulesTemplate</name>", "<name>Unused</name>");

    String report = run(app);
    assertFalse(report.contains(RULE_1_MESSAGE), report);
    assertTrue(report.contains("Ready for generation"), report);
  }
}
