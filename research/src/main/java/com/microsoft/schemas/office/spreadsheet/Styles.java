package com.microsoft.schemas.office.spreadsheet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ss:Styles element of a Workbook: the list of the cell styles that the
 * cells refer to through their ss:StyleID.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Style" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "style"
})
@XmlRootElement(name = "Styles")
public class Styles {

    // Null until getStyle() is first called, so a Styles read without any Style carries no list.
    @XmlElement(name = "Style")
    protected List<Style> style;

    /**
     * Gets the value of the style property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the styles, in document order
     */
    public List<Style> getStyle() {
        // Created on demand, so callers never get null; cells refer to a style by ss:ID, not by
        // position, so reordering this list changes no cell's style.
        if (style == null) {
            style = new ArrayList<Style>();
        }
        return this.style;
    }

}
