package research.ch.cern.unicos.plugins.semanticverifier;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;

/**
 * A copy of the example application for the tests, and the semantic verifier with its protected steps made reachable.
 */
final class TestApplication {

  private TestApplication() {
  }

  /** Copies the example application into the folder and returns the folder. */
  static Path copyExample(Path dir) throws IOException {
    Path example = Path.of("../example");
    List<Path> paths;
    try (Stream<Path> walk = Files.walk(example)) {
      paths = walk.collect(Collectors.toList());
    }
    for (Path path : paths) {
      Path target = dir.resolve(example.relativize(path).toString());
      if (Files.isDirectory(path)) {
        Files.createDirectories(target);
      } else {
        Files.copy(path, target);
      }
    }
    return dir;
  }

  /** Replaces text in a file of the application. */
  static void replace(Path app, String file, String from, String to) throws IOException {
    Path path = app.resolve(file);
    Files.writeString(path, Files.readString(path).replace(from, to));
  }

  /** Mends AI_002's range, the example's only rule violation. */
  static void fixRange(Path app) throws IOException {
    replace(app, "Specs/ExampleSpecs.xml", ">120<", ">10<");
  }

  /** Makes the application's configuration the current one, as the host does. */
  static void load(Path app) {
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource(app.resolve("UnicosApplication.xml").toFile()));
  }

  /** Loads the application and returns an initialized plug-in (semantic rules run, no compatibility check). */
  static Plugin initialized(Path app) throws Exception {
    load(app);
    Plugin plugin = new Plugin();
    plugin.init();
    return plugin;
  }

  /** The semantic verifier, with its initialization and post-process step reachable. */
  static class Plugin extends SemanticVerifierPlugin {

    void init() throws Exception {
      initialize(false);
    }

    void postProcess(Object... params) throws GenerationException {
      executePostProcessTemplate(params);
    }
  }
}
