/*
 * Calls VerificationProcessor directly on an initialized copy of the mended application. Instance
 * validation must return false and log exactly two severe messages after two specs edits, and the
 * rule check must throw InterruptedException once generation is interrupted. Messages are read
 * from the captured standard output and from the UABLogger counters.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.templateshandling.VerificationProcessor;
import research.ch.cern.unicos.userreport.UABLogger;

class VerificationProcessorTest {

  /** The user report's console output, captured before the logger is first used. */
  private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

  static {
    // Autoflush sends each printed line to OUT at once.
    System.setOut(new PrintStream(OUT, true));
  }

  private Path app;

  @BeforeEach
  void copyTheMendedExample(@TempDir Path dir) throws Exception {
    app = ExampleApplication.fixedCopy(dir);
    // The counters are static, so they are reset before each test to keep the counts from carrying
    // over.
    UABLogger.resetCounters();
  }

  @Test
  void validationReportsAMissingRequiredValueAndAValueOutsideItsEnumeration() throws Exception {
    ExampleApplication.edit(app.resolve("Specs/ExampleSpecs.xml"), ">PUMP_01<", "><");
    ExampleApplication.edit(app.resolve("Specs/ExampleSpecs.xml"), ">Auto</Data></Cell></Row>", ">Semi</Data></Cell></Row>");
    ExampleApplication.Plugin plugin = ExampleApplication.initialized(app);
    // Drops initialization output so the report holds only validation lines; the counters are not
    // reset here, so the count of 2 also covers initialization.
    OUT.reset();

    // false means at least one instance failed validation.
    assertFalse(VerificationProcessor.getInstance().validateDeviceTypeInstances(plugin.getXMLConfig(), plugin));
    String report = OUT.toString();
    assertEquals(2, UABLogger.getMessageCount(Level.SEVERE), report);
    assertTrue(report.contains("SEVERE: Device type OnOff, instance 2: the required value of DeviceIdentification:Name is missing."), report);
    assertTrue(report.contains("SEVERE: Device type OnOff, instance 1: the value \"Semi\" of FEDeviceParameters:Mode is not one of [Auto, Manual]."), report);
  }

  @Test
  void theRulesThrowWhenTheGenerationWasInterrupted() throws Exception {
    ExampleApplication.Plugin plugin = ExampleApplication.initialized(app);
    // The interrupt comes before the call, so the rules throw at their first check.
    plugin.interruptGeneration();

    assertThrows(InterruptedException.class,
        () -> VerificationProcessor.getInstance().processSemanticCheckRules(plugin.getXMLConfig(), plugin));
  }
}
