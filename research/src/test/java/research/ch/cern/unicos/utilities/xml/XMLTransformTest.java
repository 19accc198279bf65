/*
 * Runs XMLTransform with an XSLT file and one stylesheet parameter, writing to a file. It checks
 * the produced text and that the output stream is already closed when transform returns.
 */
package research.ch.cern.unicos.utilities.xml;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLTransformTest {

  @Test
  void transformsWithStylesheetAndParameterIntoOutputFile(@TempDir Path dir) throws Exception {
    Path xslt = dir.resolve("t.xslt");
    Files.writeString(xslt, "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
        + "<xsl:param name=\"suffix\"/>"
        + "<xsl:template match=\"/item\"><out><xsl:value-of select=\"concat(@name, $suffix)\"/></out></xsl:template>"
        + "</xsl:stylesheet>");
    File output = dir.resolve("out.xml").toFile();

    XMLTransform transform = new XMLTransform(xslt.toString());
    transform.setParameter("suffix", "-done");
    // The parameter set before transform is visible as $suffix, so the name valve becomes
    // valve-done.
    StreamResult result = transform.transform(new StreamSource(new StringReader("<item name=\"valve\"/>")), output);

    assertTrue(Files.readString(output.toPath()).contains("<out>valve-done</out>"));
    // Writing to the returned result's stream throws IOException, which shows transform closes the
    // file stream itself.
    assertThrows(IOException.class, () -> result.getOutputStream().write(0), "the output file is closed");
  }
}
