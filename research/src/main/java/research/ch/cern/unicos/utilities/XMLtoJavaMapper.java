package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.Reader;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Reads an XML document into the JAXB objects of a context path.
 */
public class XMLtoJavaMapper {

  /**
   * Reads an XML document from a reader.
   *
   * @param reader the reader of the XML document
   * @param contextPath the package(s) of the JAXB classes, separated by ':'
   * @return the root object of the document, or null (logged) if it cannot be read
   */
  public static Object getXMLRootElementFromReader(Reader reader, String contextPath) {
    try {
      // A new JAXBContext is built on every call. Each package in the path needs an ObjectFactory
      // or jaxb.index, or JAXBException is thrown and logged.
      Unmarshaller unmarshaller = JAXBContext.newInstance(contextPath).createUnmarshaller();
      // If the root element's class is not a root element class, unmarshal returns a JAXBElement.
      // getValue unwraps it, so callers always get the bound object.
      return getValue(unmarshaller.unmarshal(reader));
    }
    catch (JAXBException e) {
      // Failures are not rethrown, so callers must check for null.
      logError(e);
      return null;
    }
  }

  /**
   * Reads an XML file, creating its objects with the given factory.
   *
   * @param path the path of the XML file
   * @param contextPath the package(s) of the JAXB classes, separated by ':'
   * @param objectFactory the factory creating the objects (its class must be public), e.g. a
   *          subclass of the ObjectFactory of the context path
   * @return the root object of the file, or null (logged) if it cannot be read
   */
  public static Object getXMLRootElementFromFile(String path, String contextPath, Object objectFactory) {
    try {
      Unmarshaller unmarshaller = JAXBContext.newInstance(contextPath).createUnmarshaller();
      // Property of the JAXB reference implementation: the objects are created by the factory
      // methods of this object, chosen by their return type.
      unmarshaller.setProperty("com.sun.xml.bind.ObjectFactory", objectFactory);
      // A relative path is resolved against the working directory.
      return getValue(unmarshaller.unmarshal(new File(path)));
    }
    catch (JAXBException e) {
      logError(e);
      return null;
    }
  }

  /**
   * Unwraps a root element whose class is no root element class.
   */
  private static Object getValue(Object root) {
    if (root instanceof JAXBElement) {
      return ((JAXBElement<?>) root).getValue();
    }
    return root;
  }

  /**
   * Logs a failure to read a document.
   */
  private static void logError(JAXBException e) {
    // The JAXB message is often empty and the cause holds the parser's message.
    String message = (e.getMessage() != null) ? e.getMessage() : String.valueOf(e.getCause());
    UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The XML document cannot be read: " + message,
        UserReportGenerator.type.DATA);
  }
}
