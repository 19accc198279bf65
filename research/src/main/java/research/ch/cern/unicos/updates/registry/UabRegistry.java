package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The software registry: its configuration and the components installed.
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
 *         &lt;element ref="{}config"/>
 *         &lt;element ref="{}uabComponents"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "config",
  "uabComponents"
})
@XmlRootElement(name = "uabRegistry")
public class UabRegistry {

  // A new registry holds neither element; a file without them leaves the fields null as well.
  @XmlElement(required = true)
  protected Config config;
  // Both elements are required by the schema, but a new registry holds neither until they are set.
  @XmlElement(required = true)
  protected UabComponents uabComponents;

  /**
   * Gets the value of the config property.
   *
   * @return possible object is {@link Config }
   */
  public Config getConfig() {
    return config;
  }

  /**
   * Sets the value of the config property.
   *
   * @param value allowed object is {@link Config }
   */
  public void setConfig(Config value) {
    this.config = value;
  }

  /**
   * Gets the value of the uabComponents property.
   *
   * @return possible object is {@link UabComponents }
   */
  public UabComponents getUabComponents() {
    // Returns null rather than an empty container until one is set or read. Once there is a
    // container, its getUabComponent() creates the list.
    return uabComponents;
  }

  /**
   * Sets the value of the uabComponents property.
   *
   * @param value allowed object is {@link UabComponents }
   */
  public void setUabComponents(UabComponents value) {
    this.uabComponents = value;
  }

}
