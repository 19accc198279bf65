package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration of the registry: whether updates are checked and where the repository is.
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
 *         &lt;element name="checkUpdates" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="repositoryLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "checkUpdates",
  "repositoryLocation"
})
@XmlRootElement(name = "config")
public class Config {

  // A primitive with no required mark: when the file has no checkUpdates element, the field keeps
  // its default, false.
  protected boolean checkUpdates;
  // The required mark goes into the schema. Unmarshalling without schema validation leaves the
  // field null when the element is absent.
  @XmlElement(required = true)
  protected String repositoryLocation;

  /**
   * Gets the value of the checkUpdates property.
   *
   * @return whether updates have to be checked
   */
  public boolean isCheckUpdates() {
    return checkUpdates;
  }

  /**
   * Sets the value of the checkUpdates property.
   *
   * @param value whether updates have to be checked
   */
  public void setCheckUpdates(boolean value) {
    this.checkUpdates = value;
  }

  /**
   * Gets the value of the repositoryLocation property.
   *
   * @return possible object is {@link String }
   */
  public String getRepositoryLocation() {
    return repositoryLocation;
  }

  /**
   * Sets the value of the repositoryLocation property.
   *
   * @param value allowed object is {@link String }
   */
  public void setRepositoryLocation(String value) {
    this.repositoryLocation = value;
  }

}
