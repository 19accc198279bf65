package com.microsoft.schemas.office.spreadsheet;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for one ss:Style element of the Styles list.
 * 
 * <p>Its attributes (ss:ID, ss:Name, ss:Parent) are kept as they were read; cells refer to the
 * style through ss:StyleID = ss:ID.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Alignment" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Borders" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Font" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Interior" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}NumberFormat" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Protection" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alignment",
    "borders",
    "font",
    "interior",
    "numberFormat",
    "protection"
})
@XmlRootElement(name = "Style")
public class Style {

    // Child elements are written in propOrder order, Alignment first and Protection last; a null
    // child is left out.
    @XmlElement(name = "Alignment")
    protected Alignment alignment;
    @XmlElement(name = "Borders")
    protected Borders borders;
    @XmlElement(name = "Font")
    protected Font font;
    @XmlElement(name = "Interior")
    protected Interior interior;
    @XmlElement(name = "NumberFormat")
    protected NumberFormat numberFormat;
    @XmlElement(name = "Protection")
    protected Protection protection;
    // ss:ID, ss:Name and ss:Parent, in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Live map: ss:ID is read and set here, keyed by a QName in the
        // urn:schemas-microsoft-com:office:spreadsheet namespace; a key with no namespace or
        // another one is a different attribute.
        return otherAttributes;
    }

}
