/*
 * Checks the files a plug-in writes. writeFile and writeXmlFile place relative names under the
 * configured OutputFolder, and writeXmlFile adds an XML declaration and indents the content.
 * createBackupFile copies an existing file beside it under a suffixed name. updateGenerationInfo
 * stores the specs file name, its modification time and the generation time in the configuration
 * file. The configuration is applied through CoreManager before each plug-in that needs it is
 * created.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

/**
 * The files a plug-in writes: output files, backups and the generation info of the configuration.
 */
class PluginFilesTest {

  private static final String PLUGIN_SECTION = "<name>SemanticVerifierPlugin</name>";

  @Test
  void writesRelativeNamesUnderTheOutputFolder(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.copy(dir);
    ExampleApplication.edit(app.resolve("UnicosApplication.xml"), PLUGIN_SECTION, PLUGIN_SECTION
        + "<section><name>OutputParameters</name><parameter><name>OutputFolder</name><value>Output</value></parameter></section>");
    load(app);
    SemanticVerifierPlugin plugin = new SemanticVerifierPlugin();

    plugin.writeFile("Code/out.txt", "generated");
    plugin.writeXmlFile("out.xml", "<a><b>x</b></a>");

    assertEquals("generated", Files.readString(app.resolve("Output/Code/out.txt")));
    // The expected XML uses the platform line separator and four-space indentation; trim removes
    // any trailing newline.
    String nl = System.lineSeparator();
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + nl + "<a>" + nl + "    <b>x</b>" + nl + "</a>",
        Files.readString(app.resolve("Output/out.xml")).trim());
  }

  @Test
  void backsUpAnExistingFileInItsFolder(@TempDir Path dir) throws Exception {
    // Backing up needs only a path, so no configuration is loaded in this test.
    Path file = Files.writeString(dir.resolve("out.txt"), "previous");

    new Plugin().backup(file.toString());

    List<Path> files;
    try (Stream<Path> list = Files.list(dir)) {
      // Everything except the original is the backup: exactly one file, named out.txt plus a dot
      // and a suffix, with the old content.
      files = list.filter(p -> !p.equals(file)).collect(Collectors.toList());
    }
    assertEquals(1, files.size());
    assertTrue(files.get(0).getFileName().toString().startsWith("out.txt."));
    assertEquals("previous", Files.readString(files.get(0)));
  }

  @Test
  void writesTheGenerationInfoIntoTheConfigurationFile(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.copy(dir);
    // GenerationInfo starts with a stale file name and two empty values, so every asserted value
    // must have been written by updateInfo.
    ExampleApplication.edit(app.resolve("UnicosApplication.xml"), PLUGIN_SECTION, PLUGIN_SECTION + "<section><name>GenerationInfo</name>"
        + "<parameter><name>InstancesConfigurationFileName</name><value>Old.xml</value></parameter>"
        + "<parameter><name>InstancesLastModified</name></parameter>"
        + "<parameter><name>LastGeneration</name></parameter></section>");
    load(app);
    // Taken before the update, so the LastGeneration stamp can be checked as not earlier than
    // this.
    long before = System.currentTimeMillis();

    new Plugin().updateInfo();

    File configFile = app.resolve("UnicosApplication.xml").toFile();
    // getFreshXMLConfig re-reads the file; getXMLConfig could return the mapper cached before
    // updateInfo wrote to it.
    XMLConfigMapper saved = XMLConfigMapper.getFreshXMLConfig(new FileSystemResource(configFile));
    DatatypeFactory dates = DatatypeFactory.newInstance();
    String info = "SemanticVerifierPlugin:GenerationInfo:";
    assertEquals("Specs/ExampleSpecs.xml", saved.getTechnicalParameter(info + "InstancesConfigurationFileName"));
    // The modification time is stored as an XML dateTime string; converted back to milliseconds,
    // it must equal the specs file's lastModified.
    assertEquals(app.resolve("Specs/ExampleSpecs.xml").toFile().lastModified(),
        dates.newXMLGregorianCalendar(saved.getTechnicalParameter(info + "InstancesLastModified")).toGregorianCalendar().getTimeInMillis());
    assertTrue(dates.newXMLGregorianCalendar(saved.getTechnicalParameter(info + "LastGeneration")).toGregorianCalendar()
        .getTimeInMillis() >= before);
  }

  /** Makes the application's configuration the current one, as the host does. */
  private static void load(Path app) {
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource(app.resolve("UnicosApplication.xml").toFile()));
  }

  /** The semantic verifier with its backup and generation-info steps reachable. */
  static class Plugin extends SemanticVerifierPlugin {

    void backup(String absolutePath) {
      createBackupFile(absolutePath);
    }

    void updateInfo() {
      updateGenerationInfo();
    }
  }
}
