package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The meta model of a device type: its information and its attribute families.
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
 *         &lt;element name="information">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="attributeFamily" type="{}attributeFamilyType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "information",
  "attributeFamily"
})
@XmlRootElement(name = "UNICOSMetaModel")
public class UNICOSMetaModel {

  // Required in the schema, but without schema validation a missing element leaves it null, so
  // getInformation() can return null.
  @XmlElement(required = true)
  protected UNICOSMetaModel.Information information;
  // Top-level families only; each may hold nested families.
  protected List<AttributeFamilyType> attributeFamily;

  /**
   * Gets the value of the information property.
   *
   * @return possible object is {@link UNICOSMetaModel.Information }
   */
  public UNICOSMetaModel.Information getInformation() {
    return information;
  }

  /**
   * Sets the value of the information property.
   *
   * @param value allowed object is {@link UNICOSMetaModel.Information }
   */
  public void setInformation(UNICOSMetaModel.Information value) {
    // Null drops the element, and the written file then no longer matches the schema.
    this.information = value;
  }

  /**
   * Gets the value of the attributeFamily property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
   *
   * @return the attribute families, created empty on first use
   */
  public List<AttributeFamilyType> getAttributeFamily() {
    // A meta model without families gives an empty list, never null.
    if (attributeFamily == null) {
      attributeFamily = new ArrayList<AttributeFamilyType>();
    }
    // Families stay in document order.
    return this.attributeFamily;
  }

  /**
   * Information about the meta model.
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
   *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
   *       &lt;/sequence>
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "description"
  })
  public static class Information {

    // Has no @XmlRootElement, so it is only read as part of a UNICOSMetaModel; the description is
    // required in the schema but may read as null without validation.
    @XmlElement(required = true)
    protected String description;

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

  }

}
