package research.ch.cern.unicos.utilities.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;

public class XMLTransform {

  private TransformerFactory factory = null;

  private Transformer transformer = null;

  private StreamSource source = null;

  private StreamResult result = null;

  /**
   * This key is namespaced, so processors that do not support it ignore it instead of throwing
   * IllegalArgumentException.
   */
  public static final String XALAN_INDENT_AMOUNT = "{http://xml.apache.org/xslt}indent-amount";

  /**
   * Creates an identity transformer that writes indented XML.
   */
  public XMLTransform() throws TransformerConfigurationException {

    this.factory = TransformerFactory.newInstance();
    // With no stylesheet this is an identity transformer: the source is copied unchanged to the
    // result, and only the output properties below shape it.
    this.transformer = this.factory.newTransformer();

    // Standard transformation properties.
    this.transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
    this.transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    this.transformer.setOutputProperty(OutputKeys.METHOD, "xml");
    this.transformer.setOutputProperty(XMLTransform.XALAN_INDENT_AMOUNT, "2");
  }

  public XMLTransform(final String xslt) throws TransformerConfigurationException {

    this.factory = TransformerFactory.newInstance();
    // The string is a system ID (a URI or file path) naming the stylesheet, not the XSLT text
    // itself.
    this.transformer = this.factory.newTransformer(new StreamSource(xslt));
    // These output properties override any xsl:output settings from the stylesheet, so output is
    // always indented XML with a declaration.
    this.init();
  }

  public XMLTransform(final InputStream xslt) throws TransformerConfigurationException {

    this.factory = TransformerFactory.newInstance();
    this.transformer = this.factory.newTransformer(new StreamSource(xslt));
    this.init();
  }

  /**
   * Contains the basic initialization operations for the XMLTransform objects.
   */
  private void init() {

    // Standard transformation properties.
    this.transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
    this.transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    this.transformer.setOutputProperty(OutputKeys.METHOD, "xml");
    this.transformer.setOutputProperty(XMLTransform.XALAN_INDENT_AMOUNT, "2");
  }

  public void clearParameters() {

    if (this.transformer != null) {
      this.transformer.clearParameters();
    }
  }

  public void setParameter(final String name,
                           final Object value) {

    if (this.transformer != null) {
      // Parameters stay set for every later transform until clearParameters is called.
      this.transformer.setParameter(name, value);
    }
  }

  public StreamResult transform(final Source s,
                                final String outputPath) throws TransformerException,
                                                        FileNotFoundException {

    // This opens the file fresh, replacing any existing content, and the result field is
    // overwritten on each call. The file is closed once the transformation ends.
    FileOutputStream out = new FileOutputStream(outputPath);
    this.result = new StreamResult(out);

    try {
      this.transformer.transform(s, this.result);
    } finally {
      try {
        out.close();
      } catch (IOException e) {
        throw new TransformerException(e);
      }
    }
    return this.result;
  }

  public StreamResult transform(final Source s,
                                final File outputFile) throws TransformerException,
                                                       FileNotFoundException {

    // The absolute path makes the output location independent of the stream-opening code.
    return this.transform(s, outputFile.getAbsolutePath());
  }

  /**
   * Transforms the given {@link Document} using the previously given XSL
   * Transform and returns the {@link StreamResult} with the results
   * of the Transformation. It also outputs the results to the given file.
   * 
   * @param doc the document that has to be transformed
   * @param outputFile the physical location in the file system where the results
   * of the transformation will be stored
   * @return The StreamResult associated to the transform operation
   * @throws FileNotFoundException - if the output file does not exist, but could not be
   * created for some reason, or if the file exists but is a directory rather than a regular file, does not exist but
   * cannot be created, or cannot be opened for any other reason
   * @throws TransformerException - if an irrecoverable error occurs during the course of
   * the transformation
   */
  public StreamResult transform(final Document doc,
                                final File outputFile) throws FileNotFoundException,
                                                       TransformerException {

    // Wraps the {@link Document} as the source of the transformation.
    DOMSource source = new DOMSource(doc);
    // The DOM is read in place and is not modified by the transformation.
    return this.transform(source, outputFile);
  }

  /**
   * This runs one transformation with fixed local paths, and failures are only printed.
   */
  public static void main(final String[] args) {

    try {

      Resource xslt = new FileSystemResource("C:\\svn\\trunk\\tools\\UAB-new\\modules\\extended-config-utils\\src\\main\\resources\\ExtendedConfigGenerator\\config\\Recipes\\UpgradeRcpClassDefinitions.xslt");
      File xml = new File("C:\\temp\\wizard\\Recipes\\CPC6-1.4.0-beta-04 - Schneider Recipes Test 8 - unRecipe v1.1.x\\Resources\\ExtendedConfigGenerator\\user-inputs\\RcpClassDefinitions.xml");

      XMLTransform transformer = new XMLTransform(xslt.getInputStream());
      transformer.setParameter("modelFile",
                               "C:\\svn\\trunk\\tools\\UAB-new\\modules\\extended-config-utils\\src\\main\\resources\\ExtendedConfigGenerator\\config\\Recipes\\RcpClassDefinitionsModel.xml");
      StreamSource source = new StreamSource(xml);
      transformer.transform(source, "C:\\test.xml");

    } catch (TransformerConfigurationException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (TransformerException e) {
      e.printStackTrace();
    }

  }
}
