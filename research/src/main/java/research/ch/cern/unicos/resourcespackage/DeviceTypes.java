package research.ch.cern.unicos.resourcespackage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Device Types a resources package provides.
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
 *         &lt;element ref="{}DeviceType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "deviceType"
})
@XmlRootElement(name = "DeviceTypes")
public class DeviceTypes {

  // Each entry maps to one DeviceType child element, in document order. There is no setter, so the
  // list is filled only through the getter or by JAXB.
  @XmlElement(name = "DeviceType")
  protected List<DeviceType> deviceType;

  /**
   * Gets the value of the deviceType property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
   *
   * @return the device types, in document order
   */
  public List<DeviceType> getDeviceType() {
    // The list is created on first access, so this never returns null, even when the XML holds no
    // DeviceType element.
    if (deviceType == null) {
      deviceType = new ArrayList<DeviceType>();
    }
    return this.deviceType;
  }

}
