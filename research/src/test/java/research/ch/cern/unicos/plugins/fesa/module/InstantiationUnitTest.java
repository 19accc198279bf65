/*
 * Round-trips one module instantiation unit through XML, in the same way as the crate unit but
 * with the module's own device type. Every field of the unit, its timing simulation, one module
 * device and the global instance is set. The unit is marshalled with a context over its package,
 * and the text read back is checked value by value. Unlike the crate test, the marshalled text
 * itself is not inspected, and the module's description is a child object rather than a string.
 */
package research.ch.cern.unicos.plugins.fesa.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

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
    unit.setClazz("MyModule");
    unit.setVersion("3");
    unit.setFwkVersion("2.11");
    unit.setFECName("fec-module-1");
    unit.setTimingMapping(new TimingMappingType());
    unit.setTransactionEvents(new TransactionEventsType());
    TimingSimulationType simulation = new TimingSimulationType();
    // Non-default values are chosen so that a field lost in marshalling cannot pass by matching a
    // default of null or zero.
    simulation.setEnable(EnableDisableType.ENABLE);
    simulation.setBasicPeriodLength(600);
    simulation.setRepetition(BigInteger.ONE);
    unit.setTimingSimulation(simulation);
    NONEDeviceInstanceType module = new NONEDeviceInstanceType();
    module.setName("MODULE_1");
    module.setAccelerator("ACC1");
    module.setTimingDomain("TD1");
    module.setIsMUX("false");
    module.setParentICard(new ParentICardType());
    module.setCratetype(new CratetypeType());
    module.setSlotNo(new SlotNoType());
    module.setParentCrate(new ParentCrateType());
    module.setHVMax(new HVMaxType());
    module.setSerNum(new SerNumType());
    module.setFmwRelease(new FmwReleaseType());
    module.setModel(new ModelType());
    module.setDescription(new DescriptionType());
    module.setNoofChannels(new NoofChannelsType());
    unit.getNONEDeviceInstance().add(module);
    InstantiationUnit.GlobalInstance global = new InstantiationUnit.GlobalInstance();
    global.setClassName("MyModule");
    global.setName("MyModuleGlobal");
    unit.setGlobalInstance(global);

    // A context over the package name knows every bound class of the package, which the nested
    // device and child types need.
    JAXBContext context = JAXBContext.newInstance(InstantiationUnit.class.getPackage().getName());
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal(unit, xml);
    InstantiationUnit back = (InstantiationUnit) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

    assertEquals(List.of("MyModule", "3", "2.11", "fec-module-1"),
        List.of(back.getClazz(), back.getVersion(), back.getFwkVersion(), back.getFECName()));
    assertNotNull(back.getTimingMapping());
    assertNotNull(back.getTransactionEvents());
    assertEquals(EnableDisableType.ENABLE, back.getTimingSimulation().getEnable());
    assertEquals(600, back.getTimingSimulation().getBasicPeriodLength());
    assertEquals(BigInteger.ONE, back.getTimingSimulation().getRepetition());
    assertEquals(1, back.getNONEDeviceInstance().size());
    NONEDeviceInstanceType moduleBack = back.getNONEDeviceInstance().get(0);
    // List.of throws on a null element, so a value missing after the round trip fails here rather
    // than comparing unequal.
    assertEquals(List.of("MODULE_1", "ACC1", "TD1", "false"), List.of(moduleBack.getName(),
        moduleBack.getAccelerator(), moduleBack.getTimingDomain(), moduleBack.getIsMUX()));
    // Each of the ten empty child objects must still be present after the round trip; nothing
    // inside them is compared.
    for (Object leaf : new Object[] { moduleBack.getParentICard(), moduleBack.getCratetype(), moduleBack.getSlotNo(),
        moduleBack.getParentCrate(), moduleBack.getHVMax(), moduleBack.getSerNum(), moduleBack.getFmwRelease(),
        moduleBack.getModel(), moduleBack.getDescription(), moduleBack.getNoofChannels() }) {
      assertNotNull(leaf);
    }
    assertEquals(List.of("MyModule", "MyModuleGlobal"),
        List.of(back.getGlobalInstance().getClassName(), back.getGlobalInstance().getName()));
  }
}
