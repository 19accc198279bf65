/*
 * Loads an application file into the technical parameters and checks how path parameters resolve.
 * Relative values resolve against the folder of that file, and absolute ones stay unchanged.
 * Missing ones give null, and empty ones give an empty string.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;

class AbsolutePathBuilderTest {

  @Test
  void resolvesRelativePathsAgainstTheApplicationFolder(@TempDir Path dir) throws Exception {
    String absolute = new File(dir.toFile(), "elsewhere").getAbsolutePath();
    load(dir, "<section><name>GeneralData</name>"
        + "<parameter><name>Relative</name><value>Specs/Specs.xml</value></parameter>"
        + "<parameter><name>Absolute</name><value>" + absolute + "</value></parameter></section>");
    // The app folder is the base, not the temporary folder, since the app folder holds the loaded
    // UnicosApplication.xml.
    String folder = dir.resolve("app").toFile().getAbsolutePath();

    // Wrapping the value in File turns its forward slash into the platform separator before
    // comparing.
    assertEquals(folder + File.separator + "Specs" + File.separator + "Specs.xml",
        new File(AbsolutePathBuilder.getApplicationPathParameter("GeneralData:Relative")).getPath());
    assertEquals(absolute, AbsolutePathBuilder.getApplicationPathParameter("GeneralData:Absolute"));
    assertEquals(folder + File.separator + "Log", AbsolutePathBuilder.getAbsolutePath("Log"));
  }

  @Test
  void givesNullForAMissingParameterAndEmptyForAnEmptyValue(@TempDir Path dir) throws Exception {
    load(dir, "<section><name>GeneralData</name><parameter><name>Empty</name><value></value></parameter></section>");

    assertNull(AbsolutePathBuilder.getApplicationPathParameter("GeneralData:Missing"));
    assertNull(AbsolutePathBuilder.getTechnicalPathParameter("Plugin:OutputParameters:OutputFolder"));
    // An empty value is returned as it is rather than resolved to the application folder.
    assertEquals("", AbsolutePathBuilder.getApplicationPathParameter("GeneralData:Empty"));
  }

  /** Writes app/UnicosApplication.xml with the application data and loads it as the host does. */
  private static void load(Path dir, String applicationData) throws Exception {
    Path app = Files.createDirectories(dir.resolve("app"));
    Path file = app.resolve("UnicosApplication.xml");
    // The application data sits inside an ApplicationData section of the root parameters element.
    Files.writeString(file, "<parameters><section><name>ApplicationData</name>" + applicationData + "</section></parameters>");
    // applyConfig is given the file as a resource, so later lookups read these parameters.
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource(file.toFile()));
  }
}
