/*
 * Checks that a path naming an existing file loads that file, and that other paths, with or
 * without a classpath: prefix, load from the class path.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.Resource;

class PathMatchingResourceLoaderTest {

  @Test
  void takesAnExistingFileFirstAndOtherwiseTheClassPath(@TempDir Path dir) throws Exception {
    Path file = Files.writeString(dir.resolve("UnicosApplication.xml"), "<parameters/>");

    Resource fromFile = PathMatchingResourceLoader.loadResource(file.toString());
    Resource fromClassPath = PathMatchingResourceLoader.loadResource("unicos/TechnicalConfiguration.xsd");

    // Both sides are made absolute, so a relative path inside the resource cannot make equal files
    // compare unequal.
    assertEquals(file.toFile().getAbsoluteFile(), fromFile.getFile().getAbsoluteFile());
    assertTrue(fromClassPath.exists());
    assertTrue(PathMatchingResourceLoader.loadResource("classpath:unicos/TechnicalConfiguration.xsd").exists());
  }
}
