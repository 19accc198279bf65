package research.ch.cern.unicos.plugins.fesa.module;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access plus this propOrder decide the marshalled element order; adding a field means
 * adding it here in schema order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NONE-device-instance-type", propOrder = { "accelerator", "timingDomain", "isMUX", "parentICard",
                                                           "cratetype", "slotNo", "parentCrate", "hvMax", "serNum",
                                                           "fmwRelease", "model", "description", "noofChannels" })
public class NONEDeviceInstanceType {

  // Required only marks the schema; JAXB does not reject a missing element on unmarshal, so this
  // field may still be null.
  @XmlElement(required = true)
  protected String        accelerator;

  @XmlElement(required = true)
  protected String        timingDomain;

  // Kept as a String, so any text is accepted; callers must interpret the flag value themselves.
  @XmlElement(required = true)
  protected String        isMUX;

  // From here on element names are capitalised and differ from the field names; renaming a field
  // keeps the XML unless the name attribute changes.
  @XmlElement(name = "ParentICard", required = true)
  protected ParentICardType parentICard;

  @XmlElement(name = "Cratetype", required = true)
  protected CratetypeType cratetype;

  @XmlElement(name = "SlotNo", required = true)
  protected SlotNoType    slotNo;

  @XmlElement(name = "ParentCrate", required = true)
  protected ParentCrateType parentCrate;

  @XmlElement(name = "HVMax", required = true)
  protected HVMaxType     hvMax;

  @XmlElement(name = "SerNum", required = true)
  protected SerNumType    serNum;

  @XmlElement(name = "FmwRelease", required = true)
  protected FmwReleaseType fmwRelease;

  @XmlElement(name = "Model", required = true)
  protected ModelType     model;

  @XmlElement(name = "Description", required = true)
  protected DescriptionType description;

  @XmlElement(name = "NoofChannels", required = true)
  protected NoofChannelsType noofChannels;

  // The instance name is an attribute, not an element, so it is absent from propOrder.
  @XmlAttribute(required = true)
  protected String        name;

  /**
   * Gets the value of the accelerator property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getAccelerator() {
    return accelerator;
  }

  /**
   * Sets the value of the accelerator property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAccelerator(String value) {
    this.accelerator = value;
  }

  /**
   * Gets the value of the timingDomain property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getTimingDomain() {
    return timingDomain;
  }

  /**
   * Sets the value of the timingDomain property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setTimingDomain(String value) {
    this.timingDomain = value;
  }

  /**
   * Gets the value of the isMUX property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getIsMUX() {
    return isMUX;
  }

  /**
   * Sets the value of the isMUX property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setIsMUX(String value) {
    this.isMUX = value;
  }

  /**
   * Gets the value of the parentICard property.
   * 
   * @return
   *     possible object is
   *     {@link ParentICardType }
   *     
   */
  public ParentICardType getParentICard() {
    return parentICard;
  }

  /**
   * Sets the value of the parentICard property.
   * 
   * @param value
   *     allowed object is
   *     {@link ParentICardType }
   *     
   */
  public void setParentICard(ParentICardType value) {
    this.parentICard = value;
  }

  /**
   * Gets the value of the cratetype property.
   * 
   * @return
   *     possible object is
   *     {@link CratetypeType }
   *     
   */
  public CratetypeType getCratetype() {
    return cratetype;
  }

  /**
   * Sets the value of the cratetype property.
   * 
   * @param value
   *     allowed object is
   *     {@link CratetypeType }
   *     
   */
  public void setCratetype(CratetypeType value) {
    this.cratetype = value;
  }

  /**
   * Gets the value of the slotNo property.
   * 
   * @return
   *     possible object is
   *     {@link SlotNoType }
   *     
   */
  public SlotNoType getSlotNo() {
    return slotNo;
  }

  /**
   * Sets the value of the slotNo property.
   * 
   * @param value
   *     allowed object is
   *     {@link SlotNoType }
   *     
   */
  public void setSlotNo(SlotNoType value) {
    this.slotNo = value;
  }

  /**
   * Gets the value of the parentCrate property.
   * 
   * @return
   *     possible object is
   *     {@link ParentCrateType }
   *     
   */
  public ParentCrateType getParentCrate() {
    return parentCrate;
  }

  /**
   * Sets the value of the parentCrate property.
   * 
   * @param value
   *     allowed object is
   *     {@link ParentCrateType }
   *     
   */
  public void setParentCrate(ParentCrateType value) {
    this.parentCrate = value;
  }

  /**
   * Gets the value of the hvMax property.
   * 
   * @return
   *     possible object is
   *     {@link HVMaxType }
   *     
   */
  public HVMaxType getHVMax() {
    return hvMax;
  }

  /**
   * Sets the value of the hvMax property.
   * 
   * @param value
   *     allowed object is
   *     {@link HVMaxType }
   *     
   */
  public void setHVMax(HVMaxType value) {
    this.hvMax = value;
  }

  /**
   * Gets the value of the serNum property.
   * 
   * @return
   *     possible object is
   *     {@link SerNumType }
   *     
   */
  public SerNumType getSerNum() {
    return serNum;
  }

  /**
   * Sets the value of the serNum property.
   * 
   * @param value
   *     allowed object is
   *     {@link SerNumType }
   *     
   */
  public void setSerNum(SerNumType value) {
    this.serNum = value;
  }

  /**
   * Gets the value of the fmwRelease property.
   * 
   * @return
   *     possible object is
   *     {@link FmwReleaseType }
   *     
   */
  public FmwReleaseType getFmwRelease() {
    return fmwRelease;
  }

  /**
   * Sets the value of the fmwRelease property.
   * 
   * @param value
   *     allowed object is
   *     {@link FmwReleaseType }
   *     
   */
  public void setFmwRelease(FmwReleaseType value) {
    this.fmwRelease = value;
  }

  /**
   * Gets the value of the model property.
   * 
   * @return
   *     possible object is
   *     {@link ModelType }
   *     
   */
  public ModelType getModel() {
    return model;
  }

  /**
   * Sets the value of the model property.
   * 
   * @param value
   *     allowed object is
   *     {@link ModelType }
   *     
   */
  public void setModel(ModelType value) {
    this.model = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return
   *     possible object is
   *     {@link DescriptionType }
   *     
   */
  public DescriptionType getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *     allowed object is
   *     {@link DescriptionType }
   *     
   */
  public void setDescription(DescriptionType value) {
    this.description = value;
  }

  /**
   * Gets the value of the noofChannels property.
   * 
   * @return
   *     possible object is
   *     {@link NoofChannelsType }
   *     
   */
  public NoofChannelsType getNoofChannels() {
    return noofChannels;
  }

  /**
   * Sets the value of the noofChannels property.
   * 
   * @param value
   *     allowed object is
   *     {@link NoofChannelsType }
   *     
   */
  public void setNoofChannels(NoofChannelsType value) {
    this.noofChannels = value;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getName() {
    // No default is supplied, unlike GlobalInstance.getName; null means the attribute was missing.
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setName(String value) {
    this.name = value;
  }

}
