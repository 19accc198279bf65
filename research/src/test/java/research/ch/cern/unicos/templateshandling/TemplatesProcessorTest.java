/*
 * Runs Python templates through the shared template processor and checks a full run and a failing
 * one. The first test places a template, a helper module under templates/lib and a user logic file
 * under one application folder. It then reads the order of lifecycle calls from a list that the
 * template fills. The second test feeds a template with a syntax error and reads the user report
 * from the captured console output.
 */
package research.ch.cern.unicos.templateshandling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.userreport.UABLogger;

class TemplatesProcessorTest {

  /** The user report's console output, captured before the logger is first used. */
  private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

  static {
    // Autoflush makes each report line reach OUT as soon as it is written.
    System.setOut(new PrintStream(OUT, true));
  }

  @Test
  void runsTheLifecycleWithAnImportedModuleAndAUserLogicFile(@TempDir Path dir) throws Exception {
    Files.createDirectories(dir.resolve("templates/lib"));
    Files.writeString(dir.resolve("templates/lib/valvehelper.py"), "def twice(text):\n    return text + text\n");
    Path template = Files.writeString(dir.resolve("templates/Valve_Template.py"), """
        import valvehelper

        class Valve_Template:
            def __init__(self):
                self.steps = []
            def initialize(self):
                self.steps.append('initialize')
            def check(self):
                self.steps.append('check')
            def begin(self):
                self.steps.append('begin')
            def process(self, log, *userLogic):
                self.log = log
                for step in self.steps:
                    log.add(step)
                log.add('process %s %s %d' % (valvehelper.twice('x'), userLogic[1], ValveLogic.LIMIT))
            def end(self):
                self.log.add('end')
            def shutdown(self):
                self.log.add('shutdown')
        """);
    Path logic = Files.createDirectories(dir.resolve("logic")).resolve("ValveLogic.py");
    Files.writeString(logic, "LIMIT = 42\n");
    // The application path is the folder whose templates/lib holds the helper module that the
    // template imports.
    TemplatesProcessor.getInstance().setApplicationPath(dir.toString());
    List<String> log = new ArrayList<String>();

    // The list is handed to process as its log, and end and shutdown reach it through self.log, so
    // process must run before them.
    assertTrue(TemplatesProcessor.getInstance().processUnicosTemplate(template.toString(), "Valve", logic.toFile(), log));
    // The process line shows the user logic file's name, ValveLogic, as the second extra argument,
    // and its LIMIT of 42 read as a module attribute.
    assertEquals(List.of("initialize", "check", "begin", "process xx ValveLogic 42", "end", "shutdown"), log);
  }

  @Test
  void reportsASyntaxErrorWithTheTemplatePath(@TempDir Path dir) throws Exception {
    // The unclosed parenthesis on the template's second line is the syntax error that the report
    // must point to.
    Path template = Files.writeString(dir.resolve("Broken_Template.py"),
        "class Broken_Template:\n    def process(self:\n        pass\n");
    TemplatesProcessor.getInstance().setApplicationPath(dir.toString());
    UABLogger.resetCounters();
    // Counters and captured output are cleared so that only this run's messages are counted and
    // searched.
    OUT.reset();

    assertFalse(TemplatesProcessor.getInstance().processUnicosTemplate(template.toString(), "Broken"));
    assertEquals(1, UABLogger.getMessageCount(Level.SEVERE));
    String report = OUT.toString();
    assertTrue(report.contains("SEVERE: Exception processing the template: " + template.toAbsolutePath()), report);
    assertTrue(report.contains("File \"" + template.toAbsolutePath() + "\", line 2"), report);
  }
}
