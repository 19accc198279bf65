package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.plugins.interfaces.ICodeGenerationPlugin;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Test helper: copies of the example application, and plug-in runs on them started as the host starts them.
 */
final class ExampleApplication {

  private ExampleApplication() {
  }

  /** Copies ../example into the folder and returns the copy. */
  static Path copy(Path folder) throws IOException {
    // Resolved against the working directory, so tests must run from a module folder beside
    // example.
    Path example = new File("../example").toPath();
    try (Stream<Path> paths = Files.walk(example)) {
      // Files.walk lists a directory before its contents, so every parent exists before its files
      // are copied.
      for (Path source : paths.collect(Collectors.toList())) {
        Path target = folder.resolve(example.relativize(source).toString());
        if (Files.isDirectory(source)) {
          Files.createDirectories(target);
        } else {
          // Files.copy fails on an existing target, so the folder must not already hold the
          // example's files.
          Files.copy(source, target);
        }
      }
    }
    return folder;
  }

  /** Copies the example with AI_002's Range Min below its Range Max, so that no rule fails. */
  static Path fixedCopy(Path folder) throws IOException {
    copy(folder);
    // edit replaces every occurrence of the text.
    edit(folder.resolve("Specs/ExampleSpecs.xml"), "<Data ss:Type=\"Number\">120</Data>", "<Data ss:Type=\"Number\">10</Data>");
    return folder;
  }

  /** Makes the application's configuration the current one, as the host does. */
  static void load(Path application) {
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource(application.resolve("UnicosApplication.xml").toFile()));
  }

  /** Loads the application and returns an initialized plug-in (semantic rules run, no compatibility check). */
  static Plugin initialized(Path application) throws Exception {
    load(application);
    Plugin plugin = new Plugin();
    plugin.init();
    return plugin;
  }

  /** The semantic verifier, with its protected steps reachable from the tests. */
  static class Plugin extends SemanticVerifierPlugin {

    void init() throws Exception {
      initialize(false);
    }

    void postProcess(Object... params) throws GenerationException {
      executePostProcessTemplate(params);
    }
  }

  /** Replaces text in a file of a copy. */
  static void edit(Path file, String from, String to) throws IOException {
    String content = Files.readString(file);
    // Fails when the example no longer contains the text, instead of silently leaving the copy
    // unchanged.
    assertTrue(content.contains(from), from);
    Files.writeString(file, content.replace(from, to));
  }

  /** Runs the plug-in headless on the application and returns its log. */
  static Run run(Path application) {
    // Headless, so the run does not wait on a GUI.
    CoreManager.getGUIManagement().setGUIRequired(false);
    load(application);
    // Starts whichever instance getPluginManager returns at that moment;
    // GenerationExceptionHintTest swaps it in.
    return logOf(SemanticVerifierPlugin.getPluginManager()::start);
  }

  /** Does the action and returns the log it wrote, with the plug-in's exit status after it. */
  static Run logOf(Runnable action) {
    List<LogRecord> records = new ArrayList<LogRecord>();
    Handler capture = new Handler() {
      @Override
      public synchronized void publish(LogRecord record) {
        records.add(record);
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    // Removed in finally, so later runs never write into this list.
    UABLogger.getLogger("UABLogger").addHandler(capture);
    try {
      action.run();
    } finally {
      UABLogger.getLogger("UABLogger").removeHandler(capture);
    }
    // Read after the action, from the same instance the action ran on.
    return new Run(records, ((ICodeGenerationPlugin) SemanticVerifierPlugin.getPluginManager()).getExitStatus());
  }

  /** The log and the exit status of a run. */
  static final class Run {
    final List<LogRecord> records;
    final ExitStatus status;

    Run(List<LogRecord> records, ExitStatus status) {
      this.records = records;
      this.status = status;
    }

    /** The messages logged at the level. */
    List<String> messages(Level level) {
      // Exact level match: asking for CONFIG leaves out SEVERE and every other level.
      return records.stream().filter(r -> r.getLevel().equals(level)).map(LogRecord::getMessage).collect(Collectors.toList());
    }
  }
}
