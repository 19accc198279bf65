/*
 * Round-trips one crate instantiation unit through XML. It fills every field that the unit, its
 * timing simulation, one crate device and the global instance expose, then marshals the unit with
 * a context built over its own package. It reads the text back and checks each value. Strings and
 * numbers are compared by value and enum values by constant. The empty child objects are checked
 * only for presence, since nothing is set on them.
 */
package research.ch.cern.unicos.plugins.fesa.crate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class InstantiationUnitTest {

  @Test
  void unitWithItsFieldsSetMarshalsAndUnmarshalsBack() throws Exception {
    InstantiationUnit unit = new InstantiationUnit();
    unit.setClazz("MyCrate");
    unit.setVersion("3");
    unit.setFwkVersion("2.11");
    unit.setFECName("fec-crate-1");
    unit.setTimingMapping(new TimingMappingType());
    unit.setTransactionEvents(new TransactionEventsType());
    TimingSimulationType simulation = new TimingSimulationType();
    // DISABLE is used so that the marshalled text can be checked below for the enum's lowercase
    // XML name.
    simulation.setEnable(EnableDisableType.DISABLE);
    simulation.setBasicPeriodLength(1200);
    simulation.setRepetition(BigInteger.TWO);
    unit.setTimingSimulation(simulation);
    NONEDeviceInstanceType crate = new NONEDeviceInstanceType();
    crate.setName("CRATE_1");
    crate.setDescription("first crate");
    crate.setAccelerator("ACC1");
    crate.setTimingDomain("TD1");
    crate.setIsMUX("true");
    crate.setParentIcard(new ParentIcardType());
    crate.setModelName(new ModelNameType());
    crate.setSwRelease(new SwReleaseType());
    crate.setCnetCrNum(new CnetCrNumType());
    crate.setSlots(new SlotsType());
    unit.getNONEDeviceInstance().add(crate);
    InstantiationUnit.GlobalInstance global = new InstantiationUnit.GlobalInstance();
    global.setClassName("MyCrate");
    global.setName("MyCrateGlobal");
    global.setSlowReadPeriod(new SlowReadPeriodType());
    global.setMiddleReadPeriod(new MiddleReadPeriodType());
    global.setFastReadPeriod(new FastReadPeriodType());
    unit.setGlobalInstance(global);

    // The context is built from the package name, so every bound class of the package is known to
    // it, not only InstantiationUnit.
    JAXBContext context = JAXBContext.newInstance(InstantiationUnit.class.getPackage().getName());
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal(unit, xml);
    // The XML text is passed as the failure message, so a failing run shows the whole document.
    assertTrue(xml.toString().contains("enable=\"disable\""), xml.toString());
    InstantiationUnit back = (InstantiationUnit) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

    // List.of rejects null elements with a NullPointerException, so a getter that comes back null
    // fails here before any comparison.
    assertEquals(List.of("MyCrate", "3", "2.11", "fec-crate-1"),
        List.of(back.getClazz(), back.getVersion(), back.getFwkVersion(), back.getFECName()));
    assertNotNull(back.getTimingMapping());
    assertNotNull(back.getTransactionEvents());
    assertEquals(EnableDisableType.DISABLE, back.getTimingSimulation().getEnable());
    assertEquals(1200, back.getTimingSimulation().getBasicPeriodLength());
    assertEquals(BigInteger.TWO, back.getTimingSimulation().getRepetition());
    assertEquals(1, back.getNONEDeviceInstance().size());
    NONEDeviceInstanceType crateBack = back.getNONEDeviceInstance().get(0);
    assertEquals(List.of("CRATE_1", "first crate", "ACC1", "TD1", "true"), List.of(crateBack.getName(),
        crateBack.getDescription(), crateBack.getAccelerator(), crateBack.getTimingDomain(), crateBack.getIsMUX()));
    InstantiationUnit.GlobalInstance globalBack = back.getGlobalInstance();
    // Each empty object must come back as an object; an empty element read back as null fails the
    // loop.
    for (Object leaf : new Object[] { crateBack.getParentIcard(), crateBack.getModelName(), crateBack.getSwRelease(),
        crateBack.getCnetCrNum(), crateBack.getSlots(), globalBack.getSlowReadPeriod(),
        globalBack.getMiddleReadPeriod(), globalBack.getFastReadPeriod() }) {
      assertNotNull(leaf);
    }
    assertEquals(List.of("MyCrate", "MyCrateGlobal"), List.of(globalBack.getClassName(), globalBack.getName()));
  }
}
