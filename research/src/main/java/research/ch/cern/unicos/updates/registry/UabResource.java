package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A resource needed by a component: its coordinates and the file holding it in the repository.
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
 *         &lt;element name="groupId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="artifactId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "groupId",
  "artifactId",
  "version",
  "resourceFile"
})
@XmlRootElement(name = "uabResource")
public class UabResource {

  // The same coordinates as a component, groupId, artifactId and version, in the same order.
  // propOrder puts resourceFile last.
  @XmlElement(required = true)
  protected String groupId;
  @XmlElement(required = true)
  protected String artifactId;
  @XmlElement(required = true)
  protected String version;
  // Absolute path of the resource file (a jar) in the repository.
  @XmlElement(required = true)
  protected String resourceFile;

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
   * Gets the value of the artifactId property.
   *
   * @return possible object is {@link String }
   */
  public String getArtifactId() {
    return artifactId;
  }

  /**
   * Sets the value of the artifactId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setArtifactId(String value) {
    this.artifactId = value;
  }

  /**
   * Gets the value of the version property.
   *
   * @return possible object is {@link String }
   */
  public String getVersion() {
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   * @param value allowed object is {@link String }
   */
  public void setVersion(String value) {
    this.version = value;
  }

  /**
   * Gets the value of the resourceFile property.
   *
   * @return the absolute path of the resource file in the repository
   */
  public String getResourceFile() {
    // Returned as stored. Neither the setter nor unmarshalling checks that the path is absolute or
    // that the file exists.
    return resourceFile;
  }

  /**
   * Sets the value of the resourceFile property.
   *
   * @param value the absolute path of the resource file in the repository
   */
  public void setResourceFile(String value) {
    this.resourceFile = value;
  }

}
