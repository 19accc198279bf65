package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import research.ch.cern.unicos.parametershandling.SiemensPLC;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Gives access to the content of an application configuration file (UnicosApplication.xml).
 * <p>
 * The file is a tree under the root <code>parameters</code>: each node is a <code>section</code> or a
 * <code>parameter</code> element with a <code>name</code> child, and a parameter holds its <code>value</code> children.
 * Parameters are addressed by keys, the names of the nodes on the path separated by colons:
 * <ul>
 * <li>application keys "A:B" are read under the section <code>ApplicationData</code>;</li>
 * <li>technical keys "&lt;pluginId&gt;:A:B" are read under <code>TechnicalData</code> / <code>PluginsList</code>;</li>
 * <li>config-info keys ("version", "uniqueID") are read under <code>ConfigInfo</code>.</li>
 * </ul>
 * Nodes can also be addressed by XPath, e.g. <code>/parameters/*[name='TechnicalData']/*[name='PluginsList']</code>.
 */
public class XMLConfigMapper {

  /** XPath of the section holding the application parameters */
  private static final String APPLICATION_DATA = "/parameters/*[name='ApplicationData']";

  /** XPath of the section holding the parameters of each plug-in */
  private static final String PLUGINS_LIST = "/parameters/*[name='TechnicalData']/*[name='PluginsList']";

  /** XPath of the section holding the configuration information */
  private static final String CONFIG_INFO = "/parameters/*[name='ConfigInfo']";

  /** XPath of the section holding the PLC declarations */
  private static final String PLC_DECLARATIONS = "/parameters/*[name='TechnicalData']/*[name='PLCDeclarations']";

  /** Name of the PLC declaration read as a {@link SiemensPLC} */
  private static final String SIEMENS_PLC = "SiemensPLC";

  /** The mappers already loaded, by the URL of their file */
  private static final Map<String, XMLConfigMapper> configCache = new HashMap<String, XMLConfigMapper>();

  /** The configuration file */
  private final Resource configResource;

  /** The content of the configuration file */
  private final Document document;

  /** Evaluates the XPath expressions on the document */
  private final XPath xpath;

  /**
   * Reads the configuration file.
   * 
   * @param configResource the configuration file
   * @throws Exception if the file can't be read or parsed
   */
  private XMLConfigMapper(Resource configResource) throws Exception {
    this.configResource = configResource;
    InputStream is = configResource.getInputStream();
    try {
      // The default factory is not namespace aware, so tag names are later matched as written,
      // including any prefix.
      this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
    } finally {
      // The stream is closed even when parsing fails.
      is.close();
    }
    // Each mapper has its own XPath object. XPath objects are not thread-safe and these instance
    // methods are not synchronized, so one mapper must not be used from several threads at once.
    this.xpath = XPathFactory.newInstance().newXPath();
  }

  /**
   * Gets the mapper of a configuration file, read once and then kept.
   * 
   * @param configResource the configuration file
   * @return the mapper of the file
   * @throws Exception if the file can't be read or parsed
   */
  public static synchronized XMLConfigMapper getXMLConfig(Resource configResource) throws Exception {
    // The cache key is the URL string, so two Resource objects for the same file share one mapper,
    // and setNodeValue changes made through either are seen by both.
    XMLConfigMapper config = configCache.get(configResource.getURL().toString());
    if (config == null) {
      config = getFreshXMLConfig(configResource);
    }
    return config;
  }

  /**
   * Reads a configuration file again; the new mapper replaces the kept one.
   * 
   * @param configResource the configuration file
   * @return the new mapper of the file
   * @throws Exception if the file can't be read or parsed
   */
  public static synchronized XMLConfigMapper getFreshXMLConfig(Resource configResource) throws Exception {
    XMLConfigMapper config = new XMLConfigMapper(configResource);
    // Holders of the previous mapper keep its document. Unsaved changes on that mapper are no
    // longer reachable through the cache.
    configCache.put(configResource.getURL().toString(), config);
    return config;
  }

  /**
   * @param key the application key, e.g. "GeneralData:ApplicationName"
   * @return the first value of the parameter, or null if there is none
   */
  public String getApplicationParameter(String key) {
    return getFirstValue(getNode(toXPath(APPLICATION_DATA, key)));
  }

  /**
   * @param key the application key
   * @return true if the node exists
   */
  public boolean doesApplicationParameterExist(String key) {
    return getNode(toXPath(APPLICATION_DATA, key)) != null;
  }

  /**
   * @param key the application key
   * @return every value of the parameter (empty if the parameter doesn't exist)
   */
  public List<String> getApplicationParameterStringList(String key) {
    List<String> values = new ArrayList<String>();
    Node node = getNode(toXPath(APPLICATION_DATA, key));
    if (node != null) {
      for (Element value : getChildElements(node, "value")) {
        values.add(value.getTextContent());
      }
    }
    return values;
  }

  /**
   * @param key the technical key, starting with the plug-in id, e.g. "SemanticVerifierPlugin:GeneralData:ProcessSemanticRules"
   * @return the first value of the parameter, or null if there is none
   */
  public String getTechnicalParameter(String key) {
    return getFirstValue(getNode(toXPath(PLUGINS_LIST, key)));
  }

  /**
   * @param key the technical key
   * @return true if the node exists
   */
  public boolean doesTechnicalParameterExist(String key) {
    return getNode(toXPath(PLUGINS_LIST, key)) != null;
  }

  /**
   * @param key the technical key of a section
   * @return the first value of each node of the section by node name, in the file order (empty if the section doesn't
   *         exist)
   */
  public Map<String, Object> getTechnicalParametersMap(String key) {
    Map<String, Object> parameters = new LinkedHashMap<String, Object>();
    Node node = getNode(toXPath(PLUGINS_LIST, key));
    if (node != null) {
      for (Element child : getNamedChildren(node)) {
        // If two children share a name, the later value wins, but the entry keeps the position of
        // the first one.
        parameters.put(getName(child), getFirstValue(child));
      }
    }
    return parameters;
  }

  /**
   * @param key the config-info key, e.g. "version"
   * @return the first value of the parameter, or null if there is none
   */
  public String getConfigInfoParameter(String key) {
    return getFirstValue(getNode(toXPath(CONFIG_INFO, key)));
  }

  /**
   * Gets the PLC declarations: a node named SiemensPLC is returned as a {@link SiemensPLC} (from its PLCName and PLCType
   * parameters), any other node as its element.
   * 
   * @return the PLC declarations in the file order, or null if there is no PLCDeclarations section
   */
  public List<Object> getPLCDeclarations() {
    Node declarations = getNode(PLC_DECLARATIONS);
    if (declarations == null) {
      // A missing section returns null, while a section with no declarations returns an empty
      // list.
      return null;
    }

    List<Object> plcs = new ArrayList<Object>();
    for (Element declaration : getNamedChildren(declarations)) {
      if (SIEMENS_PLC.equals(getName(declaration))) {
        // A missing PLCName or PLCType parameter is passed to SiemensPLC as null.
        plcs.add(new SiemensPLC(getFirstValue(getNamedChild(declaration, "PLCName")),
            getFirstValue(getNamedChild(declaration, "PLCType"))));
      } else {
        // Other declarations are returned as DOM Elements, so callers have to check the type of
        // each entry.
        plcs.add(declaration);
      }
    }
    return plcs;
  }

  /**
   * Sets the first value of the node found by the XPath expression (the value is added if the node has none). The file
   * is changed by {@link #saveXML()}.
   * 
   * @param xpathExpression the XPath of the node, e.g. /parameters/*[name='ConfigInfo']/*[name='version']
   * @param value the value, written as its toString()
   */
  public void setNodeValue(String xpathExpression, Object value) {
    Node node = getNode(xpathExpression);
    if (node == null) {
      UABLogger.getLogger("UABLogger").log(Level.WARNING,
          "The node " + xpathExpression + " doesn't exist in the configuration file: its value isn't set",
          UserReportGenerator.type.DATA);
      return;
    }

    // Only direct value children count. The first one is overwritten and any others are kept.
    List<Element> values = getChildElements(node, "value");
    Element valueElement;
    if (values.isEmpty()) {
      valueElement = document.createElement("value");
      node.appendChild(valueElement);
    } else {
      valueElement = values.get(0);
    }
    // A null value throws NullPointerException. setTextContent replaces all the content of the
    // value element.
    valueElement.setTextContent(value.toString());
  }

  /**
   * Writes the content back to the configuration file. A failure is logged.
   */
  public void saveXML() {
    try {
      // No indentation is requested, so the whitespace parsed from the file is written back
      // unchanged and the layout is kept.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      // The declaration and the line breaks around the root are written by hand.
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

      // getFile throws FileNotFoundException when the resource is not a file on disk, for example
      // inside a jar. That failure is logged below.
      File file = configResource.getFile();
      // The writer encoding matches the declaration written by hand below.
      Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
      try {
        out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + System.getProperty("line.separator"));
        transformer.transform(new DOMSource(document), new StreamResult(out));
        // Adds a final line break after the root element.
        out.write(System.getProperty("line.separator"));
      } finally {
        out.close();
      }
    } catch (IOException | TransformerException e) {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE,
          "The configuration file " + configResource + " couldn't be saved: " + e.getMessage(),
          UserReportGenerator.type.PROGRAM);
    }
  }

  /**
   * @param root the XPath of the section holding the keys
   * @param key the node names separated by colons
   * @return the XPath of the node named by the key
   */
  private static String toXPath(String root, String key) {
    StringBuilder path = new StringBuilder(root);
    for (String name : key.split(":")) {
      path.append("/*[name='").append(name).append("']");
    }
    return path.toString();
  }

  /**
   * @param xpathExpression an XPath expression
   * @return the first node found, or null
   */
  private Node getNode(String xpathExpression) {
    try {
      // NODE evaluation returns the first match in document order, or null when nothing matches.
      return (Node) xpath.evaluate(xpathExpression, document, XPathConstants.NODE);
    } catch (XPathExpressionException e) {
      // A bad expression is turned into an unchecked exception, so callers are not forced to
      // handle it.
      throw new IllegalArgumentException("Wrong XPath expression: " + xpathExpression, e);
    }
  }

  /**
   * @param node a node, or null
   * @return the text of its first value child, or null if the node is null or has no value
   */
  private static String getFirstValue(Node node) {
    if (node == null) {
      return null;
    }
    List<Element> values = getChildElements(node, "value");
    // An empty value element gives "", and only a missing value element gives null.
    return values.isEmpty() ? null : values.get(0).getTextContent();
  }

  /**
   * @param node a section
   * @param name a node name
   * @return the child node with this name, or null
   */
  private static Element getNamedChild(Node node, String name) {
    for (Element child : getNamedChildren(node)) {
      if (name.equals(getName(child))) {
        return child;
      }
    }
    return null;
  }

  /**
   * @param node a section
   * @return its child sections and parameters (the child elements with a name)
   */
  private static List<Element> getNamedChildren(Node node) {
    List<Element> children = new ArrayList<Element>();
    for (Element child : getChildElements(node, null)) {
      // Child elements without a name child, such as value elements, are skipped.
      if (!getChildElements(child, "name").isEmpty()) {
        children.add(child);
      }
    }
    return children;
  }

  /**
   * @param element a section or a parameter
   * @return the text of its name child
   */
  private static String getName(Element element) {
    // The caller must pass an element with a name child, otherwise this throws
    // IndexOutOfBoundsException. Only the first name child is used.
    return getChildElements(element, "name").get(0).getTextContent();
  }

  /**
   * @param node a node
   * @param tagName the tag of the children, or null for every child element
   * @return the child elements with this tag
   */
  private static List<Element> getChildElements(Node node, String tagName) {
    List<Element> children = new ArrayList<Element>();
    // Only direct children are visited, never deeper descendants.
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE && (tagName == null || tagName.equals(child.getNodeName()))) {
        children.add((Element) child);
      }
    }
    return children;
  }
}
