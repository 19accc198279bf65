package research.ch.cern.unicos.updates.registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The components of the registry.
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
 *         &lt;element ref="{}uabComponent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "uabComponent"
})
@XmlRootElement(name = "uabComponents")
public class UabComponents {

  // There is no setter; the contents are changed through the list that the getter returns.
  protected List<UabComponent> uabComponent;

  /**
   * Gets the value of the uabComponent property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
   *
   * @return the list of components, created empty on first use
   */
  public List<UabComponent> getUabComponent() {
    // Creating the list here means callers never get null and can add to it directly. An empty
    // list writes no uabComponent element.
    if (uabComponent == null) {
      uabComponent = new ArrayList<UabComponent>();
    }
    return this.uabComponent;
  }

}
