package research.ch.cern.unicos.resourcespackage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of the Device Types used by the Configuration.
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}DeviceTypes"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "deviceTypes"
})
@XmlRootElement(name = "Resources")
public class Resources {

  // required = true only affects schema generation and validation. Unmarshalling a document
  // without a DeviceTypes element leaves this field null.
  @XmlElement(name = "DeviceTypes", required = true)
  protected DeviceTypes deviceTypes;
  // Optional attribute. It stays null when the Resources element carries no Version attribute.
  @XmlAttribute(name = "Version")
  protected String version;

  /**
   * Gets the value of the deviceTypes property.
   *
   * @return possible object is {@link DeviceTypes }
   *
   */
  public DeviceTypes getDeviceTypes() {
    return deviceTypes;
  }

  /**
   * Sets the value of the deviceTypes property.
   *
   * @param value allowed object is {@link DeviceTypes }
   *
   */
  public void setDeviceTypes(DeviceTypes value) {
    this.deviceTypes = value;
  }

  /**
   * Gets the value of the version property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getVersion() {
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setVersion(String value) {
    // Any string is accepted, including null. Null means no Version attribute is written on
    // marshalling.
    this.version = value;
  }

}
