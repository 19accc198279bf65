/*
 * Adds a UNICOSTypesToProcess section to the plug-in configuration, runs the plug-in headless on a
 * copy of the example, then reads values back through the plug-in singleton. Parameters are
 * addressed by section:name paths within the application, plug-in or ConfigInfo areas, and a whole
 * section can be read as a map.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * After a run, the plug-in reads the application, plug-in and config-info parameters and the PLC from the configuration.
 */
class PluginConfigurationTest {

  @Test
  void readsParametersAndThePlcOfTheConfiguration(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.copy(dir);
    String pluginSection = "<name>SemanticVerifierPlugin</name>";
    // Inserted right after the plug-in section's name, so the new section becomes one of its
    // subsections.
    ExampleApplication.edit(app.resolve("UnicosApplication.xml"), pluginSection, pluginSection
        + "<section><name>UNICOSTypesToProcess</name><parameter><name>OnOff</name><value>false</value></parameter>"
        + "<parameter><name>AnalogInput</name><value>true</value></parameter></section>");
    ExampleApplication.run(app);
    SemanticVerifierPlugin plugin = (SemanticVerifierPlugin) SemanticVerifierPlugin.getPluginManager();

    assertEquals("ExampleApplication", plugin.getApplicationName());
    assertEquals("DeviceIdentification:Name", plugin.getApplicationParameter("FieldsDefinition:Name"));
    assertEquals("true", plugin.getPluginParameter("GeneralData:ProcessSemanticRules"));
    // The expected string relies on the map keeping the file's order, OnOff before AnalogInput.
    assertEquals("{OnOff=false, AnalogInput=true}", plugin.getPluginParameterMap("UNICOSTypesToProcess").toString());
    assertEquals("1.0.0", plugin.getApplicationVersion());
    assertEquals("EXAMPLE-0001", plugin.getConfigParameter("uniqueID"));
    assertEquals("Siemens", plugin.getPlcManufacturer());
    assertEquals("EXAMPLE_PLC", plugin.getPlcName());
    assertEquals("S7-400", plugin.getPlcType());
  }
}
