package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute: its name, description, primitive type, default value, whether (and how) it is a
 * specification attribute, and its nested attributes.
 * <p>
 * Java class for attributeType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="attributeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="primitiveType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}isSpecificationAttribute" minOccurs="0"/>
 *         &lt;element name="attribute" type="{}attributeType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeType", propOrder = {
  "attributeName",
  "description",
  "primitiveType",
  "defaultValue",
  "isSpecificationAttribute",
  "attribute"
})
public class AttributeType {

  // The unmarshaller does not reject a missing element without schema validation, so the name can
  // still read as null.
  @XmlElement(required = true)
  protected String attributeName;
  // Optional in the schema: null when the element is absent.
  protected String description;
  // Free text here; nothing checks it against a list of types.
  protected String primitiveType;
  // Null when the attribute has no default value.
  protected String defaultValue;
  // Null when the attribute is no specification attribute.
  protected IsSpecificationAttribute isSpecificationAttribute;
  // Nested attributes use the same element name and type as the top-level ones, so they nest to
  // any depth.
  protected List<AttributeType> attribute;

  /**
   * Gets the value of the attributeName property.
   *
   * @return possible object is {@link String }
   */
  public String getAttributeName() {
    return attributeName;
  }

  /**
   * Sets the value of the attributeName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setAttributeName(String value) {
    this.attributeName = value;
  }

  /**
   * Gets the value of the description property.
   *
   * @return possible object is {@link String }
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   *
   * @param value allowed object is {@link String }
   */
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the primitiveType property.
   *
   * @return possible object is {@link String }
   */
  public String getPrimitiveType() {
    return primitiveType;
  }

  /**
   * Sets the value of the primitiveType property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPrimitiveType(String value) {
    this.primitiveType = value;
  }

  /**
   * Gets the value of the defaultValue property.
   *
   * @return the default value, or null if there is none
   */
  public String getDefaultValue() {
    // Null only when the element is absent; an empty element reads as "", so test both before
    // using it as a value.
    return defaultValue;
  }

  /**
   * Sets the value of the defaultValue property.
   *
   * @param value allowed object is {@link String }
   */
  public void setDefaultValue(String value) {
    this.defaultValue = value;
  }

  /**
   * Gets the value of the isSpecificationAttribute property.
   *
   * @return the specification attribute, or null if the attribute is none
   */
  public IsSpecificationAttribute getIsSpecificationAttribute() {
    // The presence of the element alone marks a specification attribute; check for null before
    // reading its fields.
    return isSpecificationAttribute;
  }

  /**
   * Sets the value of the isSpecificationAttribute property.
   *
   * @param value allowed object is {@link IsSpecificationAttribute }
   */
  public void setIsSpecificationAttribute(IsSpecificationAttribute value) {
    // Null drops the element on marshalling and turns the attribute into a plain one.
    this.isSpecificationAttribute = value;
  }

  /**
   * Gets the value of the attribute property (the nested attributes).
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   *
   * @return the nested attributes, created empty on first use
   */
  public List<AttributeType> getAttribute() {
    // An attribute without nested attributes gives an empty list, never null.
    if (attribute == null) {
      attribute = new ArrayList<AttributeType>();
    }
    // The same list on every call; changes to it are marshalled back.
    return this.attribute;
  }

}
