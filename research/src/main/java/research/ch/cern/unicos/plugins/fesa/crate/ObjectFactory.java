package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface
 * generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FesaMtgSelection }
     *
     */
    public FesaMtgSelection createFesaMtgSelection() {
        // Each factory method returns a new, empty instance; the required fields still need to be
        // set before marshalling.
        return new FesaMtgSelection();
    }

    /**
     * Create an instance of {@link TransactionEventsType.CommitEvent }
     *
     */
    public TransactionEventsType.CommitEvent createTransactionEventsTypeCommitEvent() {
        // Nested transaction event types are created here so JAXB can discover them through the
        // registry.
        return new TransactionEventsType.CommitEvent();
    }

    /**
     * Create an instance of {@link InstantiationUnit.GlobalInstance }
     *
     */
    public InstantiationUnit.GlobalInstance createInstantiationUnitGlobalInstance() {
        return new InstantiationUnit.GlobalInstance();
    }

    /**
     * Create an instance of {@link FesaMtgSelection.LTIM }
     *
     */
    public FesaMtgSelection.LTIM createFesaMtgSelectionLTIM() {
        return new FesaMtgSelection.LTIM();
    }

    /**
     * Create an instance of {@link ModelNameType }
     *
     */
    public ModelNameType createModelNameType() {
        return new ModelNameType();
    }

    /**
     * Create an instance of {@link FesaMtgSelection.LTIMHARD }
     *
     */
    public FesaMtgSelection.LTIMHARD createFesaMtgSelectionLTIMHARD() {
        return new FesaMtgSelection.LTIMHARD();
    }

    /**
     * Create an instance of {@link TsEventBurstType }
     *
     */
    public TsEventBurstType createTsEventBurstType() {
        return new TsEventBurstType();
    }

    /**
     * Create an instance of {@link SwReleaseType }
     *
     */
    public SwReleaseType createSwReleaseType() {
        return new SwReleaseType();
    }

    /**
     * Create an instance of {@link FesaMtgSelection.CTIM }
     *
     */
    public FesaMtgSelection.CTIM createFesaMtgSelectionCTIM() {
        return new FesaMtgSelection.CTIM();
    }

    /**
     * Create an instance of {@link SlotsType }
     *
     */
    public SlotsType createSlotsType() {
        return new SlotsType();
    }

    /**
     * Create an instance of {@link TimingSimulationType }
     *
     */
    public TimingSimulationType createTimingSimulationType() {
        return new TimingSimulationType();
    }

    /**
     * Create an instance of {@link NONEDeviceInstanceType }
     *
     */
    public NONEDeviceInstanceType createNONEDeviceInstanceType() {
        // Instances from here are added through getNONEDeviceInstance().add, since that list has
        // no setter.
        return new NONEDeviceInstanceType();
    }

    /**
     * Create an instance of {@link TimingMappingType }
     *
     */
    public TimingMappingType createTimingMappingType() {
        return new TimingMappingType();
    }

    /**
     * Create an instance of {@link MiddleReadPeriodType }
     *
     */
    public MiddleReadPeriodType createMiddleReadPeriodType() {
        return new MiddleReadPeriodType();
    }

    /**
     * Create an instance of {@link ParentIcardType }
     *
     */
    public ParentIcardType createParentIcardType() {
        return new ParentIcardType();
    }

    /**
     * Create an instance of {@link CnetCrNumType }
     *
     */
    public CnetCrNumType createCnetCrNumType() {
        return new CnetCrNumType();
    }

    /**
     * Create an instance of {@link TransactionEventsType.RollbackEvent }
     *
     */
    public TransactionEventsType.RollbackEvent createTransactionEventsTypeRollbackEvent() {
        return new TransactionEventsType.RollbackEvent();
    }

    /**
     * Create an instance of {@link TransactionEventsType }
     *
     */
    public TransactionEventsType createTransactionEventsType() {
        return new TransactionEventsType();
    }

    /**
     * Create an instance of {@link SlowReadPeriodType }
     *
     */
    public SlowReadPeriodType createSlowReadPeriodType() {
        return new SlowReadPeriodType();
    }

    /**
     * Create an instance of {@link FastReadPeriodType }
     *
     */
    public FastReadPeriodType createFastReadPeriodType() {
        return new FastReadPeriodType();
    }

    /**
     * Create an instance of {@link TsEventType }
     *
     */
    public TsEventType createTsEventType() {
        return new TsEventType();
    }

    /**
     * Create an instance of {@link InstantiationUnit }
     *
     */
    public InstantiationUnit createInstantiationUnit() {
        // The factory for the root element type, which is annotated as instantiation-unit.
        return new InstantiationUnit();
    }

}
