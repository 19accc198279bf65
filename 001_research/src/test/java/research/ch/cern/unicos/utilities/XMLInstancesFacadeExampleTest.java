package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;

/**
 * The example application's specs file loads with the configuration the host applies.
 */
class XMLInstancesFacadeExampleTest {

  @Test
  void loadsTheExampleSpecsWithTheAppliedConfiguration() throws Exception {
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource("../example/UnicosApplication.xml"));

    XMLInstancesFacade specs = new XMLInstancesFacade("../example/Specs/ExampleSpecs.xml");

    assertEquals("AnalogInput,OnOff", specs.getAllDeviceTypesString());
    assertEquals("PUMP_01", specs.getDeviceType("OnOff").getDeviceTypeInstance(1).getAttributeData("DeviceIdentification:Name"));
    ISpecificationAttribute mode = specs.getDeviceType("OnOff").getSpecificationAttributes().get(2);
    assertEquals("FEDeviceParameters:Mode", mode.getSpecsPath());
    assertEquals(List.of("Auto", "Manual"), mode.getEnumValues());
  }
}
