package com.microsoft.schemas.office.excel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the x:AutoFilter element of a Worksheet.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilterColumn" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Range"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "autoFilterColumn"
})
@XmlRootElement(name = "AutoFilter")
public class AutoFilter {

    @XmlElement(name = "AutoFilterColumn")
    protected List<AutoFilterColumn> autoFilterColumn;
    @XmlAttribute(name = "Range", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String range;

    /**
     * Gets the value of the autoFilterColumn property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the AutoFilterColumn elements, in document order
     */
    public List<AutoFilterColumn> getAutoFilterColumn() {
        if (autoFilterColumn == null) {
            autoFilterColumn = new ArrayList<AutoFilterColumn>();
        }
        return this.autoFilterColumn;
    }

    /**
     * Gets the value of the range property.
     * 
     * @return possible object is {@link String }
     */
    public String getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRange(String value) {
        this.range = value;
    }

}
