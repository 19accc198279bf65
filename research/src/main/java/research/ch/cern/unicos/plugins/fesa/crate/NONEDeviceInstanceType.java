package research.ch.cern.unicos.plugins.fesa.crate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NONE-device-instance-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NONE-device-instance-type">
 *   &lt;sequence>
 *     &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="accelerator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="timingDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="isMUX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element ref="{}ParentIcard"/>
 *     &lt;element ref="{}ModelName"/>
 *     &lt;element ref="{}SwRelease"/>
 *     &lt;element ref="{}CnetCrNum"/>
 *     &lt;element ref="{}Slots"/>
 *   &lt;/sequence>
 *   &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NONE-device-instance-type", propOrder = { "description", "accelerator", "timingDomain", "isMUX", "parentIcard", "modelName", "swRelease", "cnetCrNum", "slots" })
public class NONEDeviceInstanceType {

    // Every element in this sequence is required by the schema, but all fields start as null.
    @XmlElement(required = true)
    protected String     description;

    @XmlElement(required = true)
    protected String     accelerator;

    @XmlElement(required = true)
    protected String     timingDomain;

    // Kept as a String, not a boolean, so any text in the XML is passed through unconverted.
    @XmlElement(required = true)
    protected String     isMUX;

    // The capitalised element names like "ParentIcard" must match the schema refs exactly.
    @XmlElement(name = "ParentIcard", required = true)
    protected ParentIcardType    parentIcard;

    @XmlElement(name = "ModelName", required = true)
    protected ModelNameType      modelName;

    @XmlElement(name = "SwRelease", required = true)
    protected SwReleaseType      swRelease;

    @XmlElement(name = "CnetCrNum", required = true)
    protected CnetCrNumType      cnetCrNum;

    @XmlElement(name = "Slots", required = true)
    protected SlotsType          slots;

    // This is the required identifying attribute; it is not checked for null or for duplicates
    // across the list.
    @XmlAttribute(required = true)
    protected String     name;

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the accelerator property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getAccelerator() {
        return accelerator;
    }

    /**
     * Sets the value of the accelerator property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAccelerator(String value) {
        this.accelerator = value;
    }

    /**
     * Gets the value of the timingDomain property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getTimingDomain() {
        return timingDomain;
    }

    /**
     * Sets the value of the timingDomain property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTimingDomain(String value) {
        this.timingDomain = value;
    }

    /**
     * Gets the value of the isMUX property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getIsMUX() {
        return isMUX;
    }

    /**
     * Sets the value of the isMUX property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setIsMUX(String value) {
        // Stored as given; no mapping to true or false happens here.
        this.isMUX = value;
    }

    /**
     * Gets the value of the parentIcard property.
     * 
     * @return possible object is
     *         {@link ParentIcardType }
     * 
     */
    public ParentIcardType getParentIcard() {
        return parentIcard;
    }

    /**
     * Sets the value of the parentIcard property.
     * 
     * @param value
     *            allowed object is
     *            {@link ParentIcardType }
     * 
     */
    public void setParentIcard(ParentIcardType value) {
        this.parentIcard = value;
    }

    /**
     * Gets the value of the modelName property.
     * 
     * @return possible object is
     *         {@link ModelNameType }
     * 
     */
    public ModelNameType getModelName() {
        return modelName;
    }

    /**
     * Sets the value of the modelName property.
     * 
     * @param value
     *            allowed object is
     *            {@link ModelNameType }
     * 
     */
    public void setModelName(ModelNameType value) {
        this.modelName = value;
    }

    /**
     * Gets the value of the swRelease property.
     * 
     * @return possible object is
     *         {@link SwReleaseType }
     * 
     */
    public SwReleaseType getSwRelease() {
        return swRelease;
    }

    /**
     * Sets the value of the swRelease property.
     * 
     * @param value
     *            allowed object is
     *            {@link SwReleaseType }
     * 
     */
    public void setSwRelease(SwReleaseType value) {
        this.swRelease = value;
    }

    /**
     * Gets the value of the cnetCrNum property.
     * 
     * @return possible object is
     *         {@link CnetCrNumType }
     * 
     */
    public CnetCrNumType getCnetCrNum() {
        return cnetCrNum;
    }

    /**
     * Sets the value of the cnetCrNum property.
     * 
     * @param value
     *            allowed object is
     *            {@link CnetCrNumType }
     * 
     */
    public void setCnetCrNum(CnetCrNumType value) {
        this.cnetCrNum = value;
    }

    /**
     * Gets the value of the slots property.
     * 
     * @return possible object is
     *         {@link SlotsType }
     * 
     */
    public SlotsType getSlots() {
        return slots;
    }

    /**
     * Sets the value of the slots property.
     * 
     * @param value
     *            allowed object is
     *            {@link SlotsType }
     * 
     */
    public void setSlots(SlotsType value) {
        this.slots = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

}
