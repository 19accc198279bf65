/*
 * Checks how XMLConfigMapper caches parsed configuration files. getXMLConfig hands back the same
 * mapper for a path even after the file has changed on disk. getFreshXMLConfig re-reads the file
 * and replaces the cached mapper. A second test reads PLC declarations as DOM elements from a
 * nested TechnicalData section and expects null when the file has none.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;
import org.w3c.dom.Element;

class XMLConfigMapperTest {

  /**
   * Smallest configuration with one ConfigInfo parameter; the tests swap its value text to tell an
   * old parse from a new one.
   */
  private static final String CONFIG = "<parameters><section><name>ConfigInfo</name>"
      + "<parameter><name>version</name><value>1.0</value></parameter></section></parameters>";

  @Test
  void keepsTheMapperUntilTheFileIsReadAgain(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("UnicosApplication.xml");
    Files.writeString(file, CONFIG);
    XMLConfigMapper first = XMLConfigMapper.getXMLConfig(new FileSystemResource(file.toFile()));
    // The file changes after the first read, so the next getXMLConfig call must return the cached
    // object rather than parse the file again.
    Files.writeString(file, CONFIG.replace("1.0", "2.0"));

    assertSame(first, XMLConfigMapper.getXMLConfig(new FileSystemResource(file.toFile())));
    XMLConfigMapper fresh = XMLConfigMapper.getFreshXMLConfig(new FileSystemResource(file.toFile()));
    assertNotSame(first, fresh);
    assertEquals("2.0", fresh.getConfigInfoParameter("version"));
    // The fresh read also replaced the cached entry, so later plain lookups get the mapper holding
    // 2.0.
    assertSame(fresh, XMLConfigMapper.getXMLConfig(new FileSystemResource(file.toFile())));
  }

  @Test
  void returnsOtherPlcDeclarationsAsElementsAndNullWithoutDeclarations(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("UnicosApplication.xml");
    // The declarations are the child sections of PLCDeclarations, which itself sits inside
    // TechnicalData.
    Files.writeString(file, "<parameters><section><name>TechnicalData</name><section><name>PLCDeclarations</name>"
        + "<section><name>SchneiderPLC</name></section></section></section></parameters>");
    Path empty = dir.resolve("Empty.xml");
    Files.writeString(empty, CONFIG);

    List<Object> plcs = XMLConfigMapper.getXMLConfig(new FileSystemResource(file.toFile())).getPLCDeclarations();

    assertEquals("section", ((Element) plcs.get(0)).getTagName());
    // CONFIG has no TechnicalData section at all, so the result is null rather than an empty list.
    assertNull(XMLConfigMapper.getXMLConfig(new FileSystemResource(empty.toFile())).getPLCDeclarations());
  }
}
