package com.microsoft.schemas.office.excel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for one x:DataValidation element of a Worksheet: the cells of Range (for example
 * R5C2:R100C2) only take the values of Value (a cell range such as R2C5:R2C6, or a literal list).
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Range" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Type" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Value" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}InputMessage" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "range",
    "type",
    "value",
    "inputMessage"
})
@XmlRootElement(name = "DataValidation")
public class DataValidation {

    // These four are child elements, not attributes: propOrder fixes the order Range, Type, Value,
    // InputMessage on output, and each is null when its element is absent.
    @XmlElement(name = "Range")
    protected String range;
    @XmlElement(name = "Type")
    protected String type;
    @XmlElement(name = "Value")
    protected String value;
    @XmlElement(name = "InputMessage")
    protected String inputMessage;

    /**
     * Gets the value of the range property.
     * 
     * @return possible object is {@link String }
     */
    public String getRange() {
        // Null when the validation has no Range element, so callers must check before reading cell
        // addresses from it.
        return range;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     */
    public String getValue() {
        // Null when absent. It holds either a range such as R2C5:R2C6 or a literal list, and
        // nothing here tells the two apart.
        return value;
    }

}
