package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import research.ch.cern.unicos.bootstrap.resources.ExternalResources;

/**
 * A component of the registry, identified by its group id, artifact id and version.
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
 *         &lt;element name="launcherFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="imageLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="launcherPanel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://www.resources.bootstrap.unicos.cern.ch.research}externalResources" minOccurs="0"/>
 *         &lt;element ref="{}uabResources" minOccurs="0"/>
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
  "launcherFile",
  "imageLocation",
  "launcherPanel",
  "externalResources",
  "uabResources"
})
@XmlRootElement(name = "uabComponent")
public class UabComponent {

  // propOrder fixes the written order of the elements: the five required ones first, from groupId
  // to imageLocation, then the optional ones. Reordering propOrder changes the files written.
  @XmlElement(required = true)
  protected String groupId;
  @XmlElement(required = true)
  protected String artifactId;
  @XmlElement(required = true)
  protected String version;
  @XmlElement(required = true)
  protected String launcherFile;
  @XmlElement(required = true)
  protected String imageLocation;
  // The optional elements are left out of the file while their field is null.
  protected String launcherPanel;
  // This element lives in the bootstrap resources namespace. An externalResources element in the
  // default namespace is not matched and leaves the field null.
  @XmlElement(namespace = "http://www.resources.bootstrap.unicos.cern.ch.research")
  protected ExternalResources externalResources;
  // No annotation, so the element name is the field name, uabResources, which matches the root
  // name of UabResources.
  protected UabResources uabResources;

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
   * Gets the value of the launcherFile property.
   *
   * @return possible object is {@link String }
   */
  public String getLauncherFile() {
    return launcherFile;
  }

  /**
   * Sets the value of the launcherFile property.
   *
   * @param value allowed object is {@link String }
   */
  public void setLauncherFile(String value) {
    this.launcherFile = value;
  }

  /**
   * Gets the value of the imageLocation property.
   *
   * @return possible object is {@link String }
   */
  public String getImageLocation() {
    return imageLocation;
  }

  /**
   * Sets the value of the imageLocation property.
   *
   * @param value allowed object is {@link String }
   */
  public void setImageLocation(String value) {
    this.imageLocation = value;
  }

  /**
   * Gets the value of the launcherPanel property.
   *
   * @return possible object is {@link String }
   */
  public String getLauncherPanel() {
    return launcherPanel;
  }

  /**
   * Sets the value of the launcherPanel property.
   *
   * @param value allowed object is {@link String }
   */
  public void setLauncherPanel(String value) {
    this.launcherPanel = value;
  }

  /**
   * Gets the value of the externalResources property.
   *
   * @return possible object is {@link ExternalResources }
   */
  public ExternalResources getExternalResources() {
    // Null when the file has no externalResources element.
    return externalResources;
  }

  /**
   * Sets the value of the externalResources property.
   *
   * @param value allowed object is {@link ExternalResources }
   */
  public void setExternalResources(ExternalResources value) {
    this.externalResources = value;
  }

  /**
   * Gets the value of the uabResources property.
   *
   * @return possible object is {@link UabResources }
   */
  public UabResources getUabResources() {
    // Null when the file has no uabResources element. Only the list inside UabResources is created
    // on demand, this container is not.
    return uabResources;
  }

  /**
   * Sets the value of the uabResources property.
   *
   * @param value allowed object is {@link UabResources }
   */
  public void setUabResources(UabResources value) {
    this.uabResources = value;
  }

}
