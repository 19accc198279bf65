/*
 * Supplies JAXB with factory methods for the module binding classes. These cover the instantiation
 * unit and its global instance, the device instance type and the value types of its fields, the
 * timing types, and the transaction events. Each method returns a new, unset instance and touches
 * no shared state, so calls may come in any order.
 */
package research.ch.cern.unicos.plugins.fesa.module;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

  public ObjectFactory() {
  }

  public DescriptionType createDescriptionType() {
    return new DescriptionType();
  }

  public TransactionEventsType createTransactionEventsType() {
    return new TransactionEventsType();
  }
  
  /**
   * The new global instance reports an error text as its name until setName is called, because its
   * getter substitutes that text for null.
   */
  public InstantiationUnit.GlobalInstance createInstantiationUnitGlobalInstance() {
    return new InstantiationUnit.GlobalInstance();
  }

  public SerNumType createSerNumType() {
    return new SerNumType();
  }

  public TimingSimulationType createTimingSimulationType() {
    return new TimingSimulationType();
  }

  public FesaMtgSelection.LTIM createFesaMtgSelectionLTIM() {
    return new FesaMtgSelection.LTIM();
  }

  /**
   * The new unit leaves class, version and fwk-version null, so their getters return fixed
   * defaults. Its device instance list is created on the first read.
   */
  public InstantiationUnit createInstantiationUnit() {
    return new InstantiationUnit();
  }

  public FesaMtgSelection.CTIM createFesaMtgSelectionCTIM() {
    return new FesaMtgSelection.CTIM();
  }

  public ParentICardType createParentICardType() {
    return new ParentICardType();
  }

  public NoofChannelsType createNoofChannelsType() {
    return new NoofChannelsType();
  }

  public FesaMtgSelection createFesaMtgSelection() {
    return new FesaMtgSelection();
  }

  public TimingMappingType createTimingMappingType() {
    return new TimingMappingType();
  }

  public FmwReleaseType createFmwReleaseType() {
    return new FmwReleaseType();
  }

  public HVMaxType createHVMaxType() {
    return new HVMaxType();
  }

  public TransactionEventsType.CommitEvent createTransactionEventsTypeCommitEvent() {
    return new TransactionEventsType.CommitEvent();
  }

  public SlotNoType createSlotNoType() {
    return new SlotNoType();
  }

  public TsEventType createTsEventType() {
    return new TsEventType();
  }

  public TsEventBurstType createTsEventBurstType() {
    return new TsEventBurstType();
  }

  public CratetypeType createCratetypeType() {
    return new CratetypeType();
  }

  /**
   * All thirteen element fields and the name attribute start null and must be filled through the
   * setters.
   */
  public NONEDeviceInstanceType createNONEDeviceInstanceType() {
    return new NONEDeviceInstanceType();
  }

  public FesaMtgSelection.LTIMHARD createFesaMtgSelectionLTIMHARD() {
    return new FesaMtgSelection.LTIMHARD();
  }

  public TransactionEventsType.RollbackEvent createTransactionEventsTypeRollbackEvent() {
    return new TransactionEventsType.RollbackEvent();
  }

  public ModelType createModelType() {
    return new ModelType();
  }

  public ParentCrateType createParentCrateType() {
    return new ParentCrateType();
  }

}
