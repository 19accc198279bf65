/*
 * Exercises XMLInstancesFacade on a copied spreadsheet-XML specs file. It covers loading device
 * types, instances and attribute metadata, and finding instances by name or by condition strings.
 * It also covers expanding placeholders into text, saving and reloading, and creating a new specs
 * file from a resources jar. Each test works on its own writable copy made in copySpecs, so saves
 * never touch the class-path resource. Conditions quote attribute paths between # signs inside
 * single quotes and combine them with =, not, and and contains.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import com.microsoft.schemas.office.spreadsheet.Workbook;

import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * The specs facade on the small specs file specs/FacadeTestSpecs.xml (a DemoType device type with
 * three instances, a ProjectDocumentation sheet and an extra configuration), configured by the
 * UnicosApplication.xml on the test class path.
 */
class XMLInstancesFacadeTest {

  /**
   * Attribute paths are group:column pairs; wrapped in # they become placeholders in conditions
   * and text templates.
   */
  private static final String NAME = "DeviceIdentification:Name";

  private static final String MODE = "DeviceIdentification:Mode";

  /**
   * JUnit gives each test method a new empty folder, so files saved or extracted by one test never
   * meet another.
   */
  @TempDir
  Path dir;

  /** A writable copy of the specs file. */
  private Path specsFile;

  /**
   * Runs before each test; Files.copy without options would fail on an existing target, which
   * cannot happen in the fresh folder.
   */
  @BeforeEach
  void copySpecs() throws Exception {
    specsFile = dir.resolve("Specs.xml");
    try (InputStream in = getClass().getResourceAsStream("/specs/FacadeTestSpecs.xml")) {
      Files.copy(in, specsFile);
    }
  }

  /**
   * Collects each attribute's specs path in declaration order, so a whole column list can be
   * compared in one assertion.
   */
  private static List<String> paths(IDeviceType type) {
    List<String> paths = new ArrayList<String>();
    for (ISpecificationAttribute attribute : type.getSpecificationAttributes()) {
      paths.add(attribute.getSpecsPath());
    }
    return paths;
  }

  @Test
  void loadsDeviceTypesInstancesAndAttributes() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());

    // The file declares a single device type, so the joined list is just its name.
    assertEquals("DemoType", specs.getAllDeviceTypesString());
    assertEquals("demo-resources", specs.getResourcesName());
    assertEquals("1.0.0", specs.getResourcesVersion());
    // Settings is read as an extra configuration, and the next line shows it is not also offered
    // as a device type.
    assertNotNull(specs.getExtraConfiguration("Settings"));
    assertNull(specs.getDeviceType("Settings"));

    IDeviceType type = specs.getDeviceType("DemoType");
    assertEquals("DemoFamily", type.getObjectType());
    assertEquals("A demo device type", type.getDescription());
    assertEquals(3, type.getAllDeviceTypeInstances().size());
    // getDeviceTypeInstance is zero-based: index 1 is the second of the three instances.
    assertEquals("Second device", type.getDeviceTypeInstance(1).getAttributeData("DeviceDocumentation:Description"));

    assertEquals(List.of(NAME, MODE, "DeviceDocumentation:Description", "LogicDeviceDefinitions:Master"), paths(type));
    ISpecificationAttribute name = type.getSpecificationAttributes().get(0);
    ISpecificationAttribute mode = type.getSpecificationAttributes().get(1);
    assertTrue(name.isValueRequired());
    // The expected tooltip puts a first line ending in a colon, then a newline, then the
    // description.
    assertEquals("owner:\nUnique instance name", name.getTooltipText());
    assertEquals(1, name.getType());
    assertEquals(false, mode.isValueRequired());
    assertEquals(2, mode.getType());
    // Enumerated values come back in the order the file lists them.
    assertEquals(List.of("Auto", "Manual"), mode.getEnumValues());
  }

  @Test
  void findsInstancesAndBuildsTexts() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());
    IDeviceType type = specs.getDeviceType("DemoType");

    // Instance numbers count from one, unlike the zero-based getDeviceTypeInstance index.
    assertEquals(2, specs.findInstanceByName("DEV_002").getInstanceNumber());
    assertEquals(3, specs.findInstanceByName("*", "DEV_003").getInstanceNumber());

    // Both clauses must hold: of the two Auto instances, DEV_001 and DEV_003, only the third has a
    // description containing Third.
    List<IDeviceInstance> found = specs.findMatchingInstances("DemoType", "'#" + MODE + "#'='Auto' and '#DeviceDocumentation:Description#' contains 'Third'");
    assertEquals(1, found.size());
    assertEquals("DEV_003", found.get(0).getAttributeData(NAME));
    // The extra PCO_1 argument limits the search to instances linked to PCO_1, which are DEV_001
    // and DEV_002; of those only DEV_002 is not Auto.
    assertEquals(1, specs.findMatchingInstances("DemoType", "PCO_1", "'#" + MODE + "#' not = 'Auto'").size());
    // A leading not negates the whole comparison and gives the same single non-Auto instance.
    found = specs.findMatchingInstances("DemoType", "not '#" + MODE + "#'='Auto'");
    assertEquals(1, found.size());
    assertEquals("DEV_002", found.get(0).getAttributeData(NAME));

    // Dlookup expands its placeholder expression once per matching instance, while Dcount takes
    // the bare path and only counts the matches.
    assertEquals(List.of("DEV_001", "DEV_003"), specs.Dlookup("#" + NAME + "#", "DemoType", "'#" + MODE + "#'='Auto'"));
    assertEquals(2, specs.Dcount(NAME, "DemoType", "'#" + MODE + "#'='Auto'"));

    // The counter starts at 10 and steps by 5 over PCO_1's dependents, giving 10 for DEV_001 and
    // 15 for DEV_002.
    assertEquals(List.of("10 DEV_001", "15 DEV_002"), specs.DependentLoop("DemoType", "PCO_1", 10, 5, "#counter# #" + NAME + "#"));
    // Start 1 and step 1 number all three instances, and each expanded line ends with a newline in
    // one joined string.
    assertEquals("1 DEV_001\n2 DEV_002\n3 DEV_003\n", specs.createSectionText(type.getAllDeviceTypeInstances(), 1, 1, "#counter# #" + NAME + "#"));
  }

  @Test
  void rejectsConditionsWithBadSyntax() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());
    // UABLogger keeps a running count across tests, so only the increase after the two bad calls
    // is checked.
    int errors = UABLogger.getMessageCount(Level.SEVERE);

    // An unclosed parenthesis, and a quoted path with no operator, each give an empty result and
    // one SEVERE message rather than an exception.
    assertTrue(specs.findMatchingInstances("DemoType", "('#" + MODE + "#'='Auto'").isEmpty());
    assertTrue(specs.findMatchingInstances("DemoType", "'#" + MODE + "#'").isEmpty());
    assertEquals(errors + 2, UABLogger.getMessageCount(Level.SEVERE));
  }

  @Test
  void insertsValuesHoldingHashAndDollarSignsAsTheyAre() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());
    String description = "DeviceDocumentation:Description";
    // The value holds # and $, which placeholder templates and regex replacement strings treat
    // specially; every text builder below must copy it unchanged.
    specs.findInstanceByName("DEV_001").setAttributeData(description, "Tank #1 $5");
    // Selects the instances whose Master is PCO_1, which are DEV_001 and DEV_002, in file order.
    Vector<IDeviceInstance> linked = specs.findMatchingInstances("DemoType", "'#LogicDeviceDefinitions:Master#'='PCO_1'");

    assertEquals(List.of("1 Tank #1 $5", "2 Second device"), specs.DependentLoop("DemoType", "PCO_1", 1, 1, "#counter# #" + description + "#"));
    assertEquals("Tank #1 $5\nSecond device\n", specs.createSectionText(linked, 1, 1, "#" + description + "#"));
    assertEquals("Tank #1 $5\nSecond device\n", specs.createSectionText(linked, 0, 1, 1, "#" + description + "#", "none"));
    // GenericDepLoop finds the dependents through an explicitly named link attribute instead of a
    // condition, and yields the same two lines.
    assertEquals("Tank #1 $5\nSecond device\n", specs.GenericDepLoop("PCO_1", "DemoType", "LogicDeviceDefinitions:Master", 0, 1, 1, "#" + description + "#", "none"));
  }

  @Test
  void writesParsedXmlBackKeepingPrefixesOnEndTags() throws Exception {
    // ContentHandlerImpl is an inner class, so it needs an enclosing facade instance.
    XMLInstancesFacade.ContentHandlerImpl handler = new XMLInstancesFacade(specsFile.toString()).new ContentHandlerImpl();
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Namespace awareness makes the parser report prefixed names and the xmlns declaration to the
    // handler.
    factory.setNamespaceAware(true);
    XMLReader reader = factory.newSAXParser().getXMLReader();
    reader.setContentHandler(handler);

    reader.parse(new InputSource(new StringReader("<x:a xmlns:x=\"urn:x\"><x:b>v</x:b></x:a>")));

    // Expected layout: a leading newline, children indented by one tab, and a text-only element
    // closed on its own line with its prefix kept on the end tag.
    assertEquals("\n<x:a xmlns:x=\"urn:x\">\n\t<x:b>v</x:b>\n</x:a>", handler.getContent());
  }

  @Test
  void savesANewInstanceAndKeepsStylesAndValidation() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());
    IDeviceInstance added = specs.getDeviceType("DemoType").newDeviceInstance();
    added.setAttributeData(NAME, "DEV_004");
    added.setAttributeData(MODE, "Manual");
    Path saved = dir.resolve("Saved.xml");

    // Writes to a different file, so the reload below proves the new instance was serialized and
    // not just kept in memory.
    specs.saveInstancesAs(saved.toString());

    XMLInstancesFacade reloaded = new XMLInstancesFacade(saved.toString());
    IDeviceType type = reloaded.getDeviceType("DemoType");
    assertEquals(4, type.getAllDeviceTypeInstances().size());
    assertEquals("Manual", reloaded.findInstanceByName("DEV_004").getAttributeData(MODE));
    // Enumerated values surviving the save shows the data validation of the Mode column was
    // written back.
    assertEquals(List.of("Auto", "Manual"), type.getSpecificationAttributes().get(1).getEnumValues());

    // Unmarshals the saved file with the spreadsheet JAXB classes to inspect the styles directly
    // rather than through the facade.
    Workbook workbook = (Workbook) JAXBContext.newInstance("com.microsoft.schemas.office.spreadsheet").createUnmarshaller().unmarshal(saved.toFile());
    QName id = new QName("urn:schemas-microsoft-com:office:spreadsheet", "ID");
    // The second style keeps its namespaced ID hdr as an unmapped attribute, and a header cell of
    // the second worksheet still refers to it.
    assertEquals("hdr", workbook.getStyles().getStyle().get(1).getOtherAttributes().get(id));
    assertEquals("hdr", workbook.getWorksheet().get(1).getTable().getRow().get(3).getCell().get(1).getStyleID());
  }

  @Test
  void readsAndWritesTheProjectDocumentation() throws Exception {
    XMLInstancesFacade specs = new XMLInstancesFacade(specsFile.toString());
    ISpecDocumentation documentation = specs.getProjectDocumentation();
    assertEquals("Demo project", documentation.getProjectName());
    assertEquals("owner", documentation.getProjectOwner());
    assertEquals("http://example.org/faq", documentation.getFaqLink());
    assertEquals("http://example.org/objects", documentation.getObjectDescriptionsLink());
    assertEquals("1.0", documentation.getSpecsVersion());

    documentation.setProjectName("Renamed project");
    // newSpecChange appends an entry to the list that the file already holds.
    ISpecChange change = documentation.newSpecChange();
    change.setDate("2024-02-01");
    change.setUser("tester");
    change.setComments("Added a device");
    change.setVersion("1.1");
    change.setHtmlLink("T-2", "http://example.org/T-2");
    // saveInstances writes back to the path it was loaded from, so the reload reads the same copy.
    specs.saveInstances();

    ISpecDocumentation reloaded = new XMLInstancesFacade(specsFile.toString()).getProjectDocumentation();
    assertEquals("Renamed project", reloaded.getProjectName());
    // The specs version after reload equals the new change's version.
    assertEquals("1.1", reloaded.getSpecsVersion());
    // One change came from the file and one was added here.
    assertEquals(2, reloaded.getSpecChanges().size());
    ISpecChange last = reloaded.getSpecChanges().get(1);
    assertEquals("tester", last.getUser());
    assertEquals("T-2", last.getHtmlLabel());
    assertEquals("http://example.org/T-2", last.getHtmlLink());
  }

  @Test
  void createsNewSpecsFromTheResourcesPackage() throws Exception {
    // A minimal resources package: a descriptor naming DemoType and a template, which is the test
    // specs file itself.
    Path jar = dir.resolve("resources.jar");
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
      out.putNextEntry(new JarEntry("resourcespackages.xml"));
      out.write("<Resources Version=\"1.0.0\"><DeviceTypes><DeviceType Name=\"DemoType\"/></DeviceTypes></Resources>".getBytes(StandardCharsets.UTF_8));
      out.putNextEntry(new JarEntry("Specs/Spec_Template.xml"));
      out.write(Files.readAllBytes(specsFile));
    }
    UabResource resource = new UabResource();
    resource.setResourceFile(jar.toString());
    Path newSpecs = dir.resolve("New.xml");

    // The template is extracted to the temporary folder first: keep it inside the test folder.
    String tmpdir = System.getProperty("java.io.tmpdir");
    // Points the temporary folder at the test folder, so the extracted template can be checked and
    // is removed with it.
    System.setProperty("java.io.tmpdir", dir.toString());
    XMLInstancesFacade specs;
    try {
      specs = new XMLInstancesFacade(resource, newSpecs.toString());
    } finally {
      // Restored in finally, so a failing constructor does not leave later tests using this
      // folder.
      System.setProperty("java.io.tmpdir", tmpdir);
    }

    // The template is extracted under the temporary folder and keeps its path inside the jar.
    assertTrue(Files.exists(dir.resolve("Specs/Spec_Template.xml")));
    // The new specs file is written at the requested path and filled from the template's three
    // instances.
    assertEquals(newSpecs.toString(), specs.getSpecsPath());
    assertTrue(Files.exists(newSpecs));
    assertEquals("DemoType", specs.getAllDeviceTypesString());
    assertEquals(3, specs.getDeviceType("DemoType").getAllDeviceTypeInstances().size());
  }

  @Test
  void failsOnAMissingSpecsFile() {
    // The constructor reports a missing file as a GenerationException whose message says it
    // doesn't exist.
    GenerationException e = assertThrows(GenerationException.class, () -> new XMLInstancesFacade(dir.resolve("Missing.xml").toString()));
    assertTrue(e.getMessage().contains("doesn't exist"), e.getMessage());
  }
}
