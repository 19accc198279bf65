/*
 * Reads a small meta model through XMLtoJavaMapper, with a factory that makes the root a
 * UNICOSMetaModelExt, then checks its queries. DeviceIdentification holds a required Name.
 * FEDeviceParameters holds a nested Limits family and a Mode attribute shown as Operating Mode
 * with two permitted values. The checks cover specification paths and flags, permitted values,
 * lookups by dotted name and by DPE, the description and the XML text.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.ObjectFactory;
import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.UNICOSMetaModel;

public class UNICOSMetaModelExtTest {

  /** Reads the meta model as a UNICOSMetaModelExt (the factory class must be public). */
  public static class MetaModelFactory extends ObjectFactory {
    @Override
    public UNICOSMetaModel createUNICOSMetaModel() {
      // Returning the extended class here is what makes the cast to IUNICOSMetaModel below
      // succeed.
      return new UNICOSMetaModelExt();
    }
  }

  private static final String MODEL = "<UNICOSMetaModel><information><description>Valve</description></information>"
      + "<attributeFamily><attributeFamilyName>DeviceIdentification</attributeFamilyName>"
      + "<attribute><attributeName>Name</attributeName><description>Device name</description>"
      + "<isSpecificationAttribute><isValueRequired>true</isValueRequired></isSpecificationAttribute></attribute>"
      + "</attributeFamily>"
      + "<attributeFamily><attributeFamilyName>FEDeviceParameters</attributeFamilyName>"
      + "<attributeFamily><attributeFamilyName>Limits</attributeFamilyName><attribute><attributeName>RangeMin</attributeName>"
      + "<isSpecificationAttribute><isValueRequired>false</isValueRequired></isSpecificationAttribute></attribute>"
      + "</attributeFamily>"
      + "<attribute><attributeName>Mode</attributeName><isSpecificationAttribute>"
      + "<isValueRequired>false</isValueRequired><nameRepresentation>Operating Mode</nameRepresentation>"
      + "<permittedValue>Auto</permittedValue><permittedValue>Manual</permittedValue>"
      + "</isSpecificationAttribute></attribute>"
      + "</attributeFamily></UNICOSMetaModel>";

  @Test
  void loadedMetaModelAnswersQueries(@TempDir Path dir) throws Exception {
    Path file = dir.resolve("MetaModel.xml");
    Files.writeString(file, MODEL);

    // On a read failure the mapper logs and returns null, so a broken file shows up as a
    // NullPointerException at the next query.
    IUNICOSMetaModel model = (IUNICOSMetaModel) XMLtoJavaMapper.getXMLRootElementFromFile(file.toString(),
        "research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel", new MetaModelFactory());

    List<ISpecificationAttribute> specs = model.getSpecificationAttributes();
    // The three attributes are Name, Operating Mode and RangeMin. The family's own Mode comes
    // before its nested family's RangeMin, though Limits comes first in the XML.
    assertEquals(3, specs.size());
    assertEquals("DeviceIdentification:Name", specs.get(0).getSpecsPath());
    assertTrue(specs.get(0).isValueRequired());
    assertEquals("Device name", specs.get(0).getTooltipText());
    // The path uses the nameRepresentation, Operating Mode, in place of the attributeName Mode.
    assertEquals("FEDeviceParameters:Operating Mode", specs.get(1).getSpecsPath());
    assertFalse(specs.get(1).isValueRequired());

    List<IPermittedValueAttribute> permitted = model.getAttributesWithPermittedValues();
    assertEquals(1, permitted.size());
    assertEquals("Auto, Manual", permitted.get(0).getPermittedValuesAsString());

    // Names here are joined with dots, while specification paths use colons.
    assertTrue(model.doesAttributeExist("DeviceIdentification.Name"));
    assertFalse(model.doesAttributeExist("DeviceIdentification.Missing"));
    // A leading dot in the DPE is accepted, and the next check shows that a nested family gives a
    // three-part path.
    assertEquals("FEDeviceParameters:Operating Mode",
        model.getSpecificationAttributeFromDpe(".FEDeviceParameters.Mode").getSpecsPath());
    assertEquals("FEDeviceParameters:Limits:RangeMin",
        model.getSpecificationAttributeFromDpe("FEDeviceParameters.Limits.RangeMin").getSpecsPath());
    assertEquals("Valve", model.getDescription());
    assertTrue(model.toString().contains("<permittedValue>Manual</permittedValue>"), model.toString());
  }
}
