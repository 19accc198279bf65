package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marks an attribute as a specification attribute: whether its value is required, the name shown
 * in the specs instead of the attribute name, and its permitted values.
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
 *         &lt;element name="isValueRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="nameRepresentation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="permittedValue" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "isValueRequired",
  "nameRepresentation",
  "permittedValue"
})
@XmlRootElement(name = "isSpecificationAttribute")
public class IsSpecificationAttribute {

  // An absent element reads as false.
  protected boolean isValueRequired;
  // Null when the specs use the attribute name.
  protected String nameRepresentation;
  // Kept in document order; duplicates are not removed.
  protected List<String> permittedValue;

  /**
   * Gets the value of the isValueRequired property.
   *
   * @return whether the specs must give a value
   */
  public boolean getIsValueRequired() {
    // Named get..., not is..., because the field name already starts with "is".
    return isValueRequired;
  }

  /**
   * Sets the value of the isValueRequired property.
   *
   * @param value whether the specs must give a value
   */
  public void setIsValueRequired(boolean value) {
    // A primitive boolean can't tell an absent element from an explicit false.
    this.isValueRequired = value;
  }

  /**
   * Gets the value of the nameRepresentation property.
   *
   * @return the name used in the specs path, or null to use the attribute name
   */
  public String getNameRepresentation() {
    return nameRepresentation;
  }

  /**
   * Sets the value of the nameRepresentation property.
   *
   * @param value allowed object is {@link String }
   */
  public void setNameRepresentation(String value) {
    // Null drops the element, and the specs fall back to the attribute name.
    this.nameRepresentation = value;
  }

  /**
   * Gets the value of the permittedValue property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   *
   * @return the permitted values, created empty on first use
   */
  public List<String> getPermittedValue() {
    // No permitted values gives an empty list, never null.
    if (permittedValue == null) {
      permittedValue = new ArrayList<String>();
    }
    // The same list on every call; each entry added is marshalled as one more permittedValue
    // element.
    return this.permittedValue;
  }

}
