/*
 * Runs templates written in Python syntax through the semantic verifier. GenerationProcessor takes
 * each device type whose flag is true and loads the file named prefix plus type plus _Template.py.
 * It then calls that template's process with the device type and a log list. A second test enables
 * ExecutePostProcessTemplate in the configuration and runs the post-process template. Both start
 * from fixedCopy, so the semantic rules pass while the plug-in initializes.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.templateshandling.GenerationProcessor;

class GenerationTemplatesTest {

  /** A template whose class is <className>_Template and whose process records its device type and instance count. */
  private static String template(String className) {
    // The formatted call fills only the single %s with the class name; the doubled %% signs become
    // single % for Python's own string formatting.
    return """
        class %s_Template:
            def initialize(self): pass
            def check(self): pass
            def begin(self): pass
            def process(self, deviceType, log, *userLogic):
                log.add('%%s %%d' %% (deviceType.getDeviceTypeName(), deviceType.getAllDeviceTypeInstances().size()))
            def end(self): pass
            def shutdown(self): pass
        """.formatted(className);
  }

  @Test
  void runsThePrefixedTemplateOfEachSelectedDeviceType(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.fixedCopy(dir);
    Path templates = Files.createDirectories(app.resolve("Templates"));
    Files.writeString(templates.resolve("S7_AnalogInput_Template.py"), template("AnalogInput"));
    Files.writeString(templates.resolve("S7_OnOff_Template.py"), template("OnOff"));
    ExampleApplication.Plugin plugin = ExampleApplication.initialized(app);
    Map<String, Object> types = new LinkedHashMap<String, Object>();
    // Values are strings, and only true selects a type, so the OnOff template exists but is not
    // run.
    types.put("AnalogInput", "true");
    types.put("OnOff", "false");
    List<String> log = new ArrayList<String>();

    GenerationProcessor.getInstance().processDeviceTypeInstanceTemplates(types, "S7_", templates.toString(), plugin.getUnicosProject(), plugin, log);

    // AnalogInput has two instances in the example specs; OnOff adds no line.
    assertEquals(List.of("AnalogInput 2"), log);
  }

  @Test
  void runsThePostProcessTemplateWhenAsked(@TempDir Path dir) throws Exception {
    Path app = ExampleApplication.fixedCopy(dir);
    // The inserted text closes the enclosing section early and opens a Templates section, which
    // the original closing tag then ends; both paths are relative to the application.
    ExampleApplication.edit(app.resolve("UnicosApplication.xml"), "<name>ProcessSemanticRules</name><value>true</value></parameter>", """
        <name>ProcessSemanticRules</name><value>true</value></parameter>
                  <parameter><name>ExecutePostProcessTemplate</name><value>true</value></parameter>
                </section>
                <section>
                  <name>Templates</name>
                  <parameter><name>TemplatesFolder</name><value>Templates</value></parameter>
                  <parameter><name>PostProcessTemplate</name><value>Templates/PostProcess_Template.py</value></parameter>
        """);
    Files.writeString(Files.createDirectories(app.resolve("Templates")).resolve("PostProcess_Template.py"), """
        class PostProcess_Template:
            def initialize(self): pass
            def check(self): pass
            def begin(self): pass
            def process(self, log, *userLogic):
                log.add('post-processed')
            def end(self): pass
            def shutdown(self): pass
        """);
    ExampleApplication.Plugin plugin = ExampleApplication.initialized(app);
    List<String> log = new ArrayList<String>();

    // The arguments are handed to the template, so this list arrives as its log parameter.
    plugin.postProcess(log);

    assertEquals(List.of("post-processed"), log);
  }
}
