package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A family of attributes: its name, its nested families and its attributes.
 * <p>
 * Java class for attributeFamilyType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="attributeFamilyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeFamilyName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeFamily" type="{}attributeFamilyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="attribute" type="{}attributeType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeFamilyType", propOrder = {
  "attributeFamilyName",
  "attributeFamily",
  "attribute"
})
public class AttributeFamilyType {

  // The unmarshaller does not reject a missing element without schema validation, so this can
  // still read as null.
  @XmlElement(required = true)
  protected String attributeFamilyName;
  // Families nest to any depth, so code that walks them has to recurse.
  protected List<AttributeFamilyType> attributeFamily;
  // There is no setter: add attributes through getAttribute().add(...).
  protected List<AttributeType> attribute;

  /**
   * Gets the value of the attributeFamilyName property.
   *
   * @return possible object is {@link String }
   */
  public String getAttributeFamilyName() {
    return attributeFamilyName;
  }

  /**
   * Sets the value of the attributeFamilyName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setAttributeFamilyName(String value) {
    this.attributeFamilyName = value;
  }

  /**
   * Gets the value of the attributeFamily property (the nested families).
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   *
   * @return the nested families, created empty on first use
   */
  public List<AttributeFamilyType> getAttributeFamily() {
    // A family without nested families gives an empty list, never null, so callers need no null
    // check.
    if (attributeFamily == null) {
      attributeFamily = new ArrayList<AttributeFamilyType>();
    }
    // The same list on every call; what callers add or remove is marshalled back.
    return this.attributeFamily;
  }

  /**
   * Gets the value of the attribute property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   *
   * @return the attributes of the family, created empty on first use
   */
  public List<AttributeType> getAttribute() {
    if (attribute == null) {
      attribute = new ArrayList<AttributeType>();
    }
    return this.attribute;
  }

}
