package research.ch.cern.unicos.bootstrap.resources;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The external resources a component uses.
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
 *         &lt;element ref="{http://www.resources.bootstrap.unicos.cern.ch.research}externalResource" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "externalResource"
})
@XmlRootElement(name = "externalResources")
public class ExternalResources {

  // May stay null after unmarshalling an element with no children, so read it only through
  // getExternalResource().
  protected List<ExternalResource> externalResource;

  /**
   * Gets the value of the externalResource property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
   *
   * @return the list of external resources, created empty on first use
   */
  public List<ExternalResource> getExternalResource() {
    // Lazy creation lets callers add to the returned list directly. An empty list marshals to no
    // child elements.
    if (externalResource == null) {
      externalResource = new ArrayList<ExternalResource>();
    }
    return this.externalResource;
  }

}
