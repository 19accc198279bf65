package research.ch.cern.unicos.plugins.fesa.module;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the getter defaults below never
 * reach the XML unless set explicitly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fecName", "timingMapping", "transactionEvents", "timingSimulation",
                                  "noneDeviceInstance", "globalInstance" })
@XmlRootElement(name = "instantiation-unit")
public class InstantiationUnit {

  @XmlElement(name = "FEC-name", required = true)
  protected String               fecName;

  @XmlElement(name = "timing-mapping", required = true)
  protected TimingMappingType    timingMapping;

  @XmlElement(name = "transaction-events")
  protected TransactionEventsType transactionEvents;

  @XmlElement(name = "timing-simulation")
  protected TimingSimulationType timingSimulation;

  // No required flag: an absent list stays null after unmarshal until the getter creates it.
  @XmlElement(name = "NONE-device-instance")
  protected List<NONEDeviceInstanceType>  noneDeviceInstance;

  @XmlElement(name = "global-instance", required = true)
  protected GlobalInstance       globalInstance;

  // Named clazz because class is a Java keyword; the XML attribute is still "class".
  @XmlAttribute(name = "class", required = true)
  protected String               clazz;

  @XmlAttribute(required = true)
  protected String               version;

  @XmlAttribute(name = "fwk-version", required = true)
  protected String               fwkVersion;

  /**
   * Gets the value of the fecName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getFECName() {
    return fecName;
  }

  /**
   * Sets the value of the fecName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setFECName(String value) {
    this.fecName = value;
  }

  /**
   * Gets the value of the timingMapping property.
   * 
   * @return
   *     possible object is
   *     {@link TimingMappingType }
   *     
   */
  public TimingMappingType getTimingMapping() {
    return timingMapping;
  }

  /**
   * Sets the value of the timingMapping property.
   * 
   * @param value
   *     allowed object is
   *     {@link TimingMappingType }
   *     
   */
  public void setTimingMapping(TimingMappingType value) {
    this.timingMapping = value;
  }

  /**
   * Gets the value of the transactionEvents property.
   * 
   * @return
   *     possible object is
   *     {@link TransactionEventsType }
   *     
   */
  public TransactionEventsType getTransactionEvents() {
    return transactionEvents;
  }

  /**
   * Sets the value of the transactionEvents property.
   * 
   * @param value
   *     allowed object is
   *     {@link TransactionEventsType }
   *     
   */
  public void setTransactionEvents(TransactionEventsType value) {
    this.transactionEvents = value;
  }

  /**
   * Gets the value of the timingSimulation property.
   * 
   * @return
   *     possible object is
   *     {@link TimingSimulationType }
   *     
   */
  public TimingSimulationType getTimingSimulation() {
    return timingSimulation;
  }

  /**
   * Sets the value of the timingSimulation property.
   * 
   * @param value
   *     allowed object is
   *     {@link TimingSimulationType }
   *     
   */
  public void setTimingSimulation(TimingSimulationType value) {
    this.timingSimulation = value;
  }

  /**
   * Gets the value of the noneDeviceInstance property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the noneDeviceInstance property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getNONEDeviceInstance().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link NONEDeviceInstanceType }
   * 
   * 
   */
  public List<NONEDeviceInstanceType> getNONEDeviceInstance() {
    // Lazy creation lets callers add items without a null check; the list returned is the live
    // field, so edits change the marshalled output.
    if (noneDeviceInstance == null) {
      noneDeviceInstance = new ArrayList<>();
    }
    return this.noneDeviceInstance;
  }

  /**
   * Gets the value of the globalInstance property.
   * 
   * @return
   *     possible object is
   *     {@link InstantiationUnit.GlobalInstance }
   *     
   */
  public GlobalInstance getGlobalInstance() {
    return globalInstance;
  }

  /**
   * Sets the value of the globalInstance property.
   * 
   * @param value
   *     allowed object is
   *     {@link InstantiationUnit.GlobalInstance }
   *     
   */
  public void setGlobalInstance(GlobalInstance value) {
    this.globalInstance = value;
  }

  /**
   * Gets the value of the clazz property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getClazz() {
    // An absent attribute reads as "PSModule", but the field stays null, so marshalling still
    // omits it.
    if (clazz == null) {
      return "PSModule";
    } else {
      return clazz;
    }
  }

  /**
   * Sets the value of the clazz property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setClazz(String value) {
    this.clazz = value;
  }

  /**
   * Gets the value of the version property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getVersion() {
    // Default "2" applies only on read; setting null restores the default.
    if (version == null) {
      return "2";
    } else {
      return version;
    }
  }

  /**
   * Sets the value of the version property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setVersion(String value) {
    this.version = value;
  }

  /**
   * Gets the value of the fwkVersion property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getFwkVersion() {
    // Default "2.10" is a string, not a number, so comparisons must be textual.
    if (fwkVersion == null) {
      return "2.10";
    } else {
      return fwkVersion;
    }
  }

  /**
   * Sets the value of the fwkVersion property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setFwkVersion(String value) {
    this.fwkVersion = value;
  }

  // Anonymous nested type (empty name) for the global-instance element; it has only one element,
  // className.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "className" })
  public static class GlobalInstance {

    @XmlElement(required = true)
    protected String className;

    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the className property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
      return className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
      this.className = value;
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
      // A missing name attribute yields a visible error text rather than null, so downstream
      // output shows the gap instead of failing on null.
      if (name == null) {
        return "ERROR: not set by the caller of XSLT";
      } else {
        return name;
      }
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

}
