package research.ch.cern.unicos.bootstrap.resources;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An external resource: the group of the resources it stands for and whether their compatibility
 * has to be checked.
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="groupId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="checkCompatibility" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "externalResource")
public class ExternalResource {

  /**
   * Stays null when the attribute is absent, and marshalling then leaves the attribute out.
   */
  @XmlAttribute(name = "groupId")
  protected String groupId;
  /**
   * A primitive, so an absent attribute reads as false. Marshalling always writes it, so a file
   * without the attribute gets checkCompatibility="false" when saved.
   */
  @XmlAttribute(name = "checkCompatibility")
  protected boolean checkCompatibility;

  /**
   * Gets the value of the groupId property.
   *
   * @return possible object is {@link String }
   */
  public String getGroupId() {
    return groupId;
  }

  /**
   * Sets the value of the groupId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setGroupId(String value) {
    this.groupId = value;
  }

  /**
   * Gets the value of the checkCompatibility property.
   *
   * @return whether the compatibility of the resources has to be checked
   */
  public boolean isCheckCompatibility() {
    return checkCompatibility;
  }

  /**
   * Sets the value of the checkCompatibility property.
   *
   * @param value whether the compatibility of the resources has to be checked
   */
  public void setCheckCompatibility(boolean value) {
    this.checkCompatibility = value;
  }

}
