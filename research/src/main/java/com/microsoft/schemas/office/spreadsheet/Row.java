package com.microsoft.schemas.office.spreadsheet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for one ss:Row element of a Table.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Cell" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}AutoFitHeight"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Height"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Index"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}StyleID"/>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cell"
})
@XmlRootElement(name = "Row")
public class Row {

    // Null until getCell() is first called, so a row read without cells carries no list.
    @XmlElement(name = "Cell")
    protected List<Cell> cell;
    // Held as a number, not a boolean, so the value is written as digits, e.g. 1, never as true.
    @XmlAttribute(name = "AutoFitHeight", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger autoFitHeight;
    // BigDecimal keeps the height as written, e.g. 12.75 stays 12.75, with no binary rounding.
    @XmlAttribute(name = "Height", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigDecimal height;
    // 1-based row number; absent means the row right after the previous one.
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger index;
    // Should match the ss:ID of a Style in the workbook's Styles; null writes no ss:StyleID.
    @XmlAttribute(name = "StyleID", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String styleID;
    // Other SpreadsheetML attributes (ss:Hidden, ss:Span, ...), in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the cell property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the cells, in document order
     */
    public List<Cell> getCell() {
        // Created on first call, so the result is never null and adding to it changes this row.
        if (cell == null) {
            cell = new ArrayList<Cell>();
        }
        return this.cell;
    }

    /**
     * Gets the value of the autoFitHeight property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getAutoFitHeight() {
        return autoFitHeight;
    }

    /**
     * Sets the value of the autoFitHeight property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setAutoFitHeight(BigInteger value) {
        // Null leaves ss:AutoFitHeight out of the written row.
        this.autoFitHeight = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setHeight(BigDecimal value) {
        this.height = value;
    }

    /**
     * Gets the value of the index property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setIndex(BigInteger value) {
        // Null drops ss:Index, so the row then follows the previous one; e.g. a row with Index 3
        // followed by one with none gives rows 3 and 4.
        this.index = value;
    }

    /**
     * Gets the value of the styleID property.
     * 
     * @return possible object is {@link String }
     */
    public String getStyleID() {
        return styleID;
    }

    /**
     * Sets the value of the styleID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setStyleID(String value) {
        this.styleID = value;
    }

}
