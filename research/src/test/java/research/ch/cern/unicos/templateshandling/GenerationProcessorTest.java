/*
 * Runs a Python PCO declaration script through the generation processor for two devices. A file
 * that the script appends to shows that each device is processed with its own order.
 */
package research.ch.cern.unicos.templateshandling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.utilities.dependencytree.Device;

class GenerationProcessorTest {

  @Test
  void pcoDeclarationScriptProcessesEachDeviceWithItsIdPlusTheOffset(@TempDir Path dir) throws Exception {
    Path orders = dir.resolve("orders.txt");
    // formatted fills the file path into the raw string, and the doubled percent signs leave %d,
    // %s and % as Python formatting.
    Path script = Files.writeString(dir.resolve("PCODeclarationScript_Template.py"), """
        class PCODeclarationScript_Template:
            def initialize(self): pass
            def check(self): pass
            def begin(self): pass
            def process(self, device, order):
                out = open(r'%s', 'a')
                out.write('%%d=%%s\\n' %% (device.getId(), order))
                out.close()
            def end(self): pass
            def shutdown(self): pass
        """.formatted(orders));

    // With offset 10, device 3 gets order 13 and device 5 gets order 15, in list order.
    GenerationProcessor.getInstance().processPCODeclarationScript(List.of(new Device(3), new Device(5)), script.toString(), 10);

    assertEquals("3=13\n5=15\n", Files.readString(orders));
  }
}
