package com.microsoft.schemas.office.spreadsheet;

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
 * <p>Java class for the ss:Table element of a Worksheet.
 * 
 * <p>HeaderStart and HeaderEnd are not part of SpreadsheetML: they give the first and the last
 * header row (1-based) of a device type sheet.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Column" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Row" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}ExpandedRowCount"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}HeaderStart"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}HeaderEnd"/>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "column",
    "row"
})
@XmlRootElement(name = "Table")
public class Table {

    // Columns are written before rows, as propOrder sets.
    @XmlElement(name = "Column")
    protected List<Column> column;
    @XmlElement(name = "Row")
    protected List<Row> row;
    // Counts the rows the table spans, including those that ss:Index skips; e.g. rows at Index 1
    // and 5 give 5, not 2.
    @XmlAttribute(name = "ExpandedRowCount", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger expandedRowCount;
    // 1-based, like HeaderEnd; e.g. HeaderStart 2 and HeaderEnd 3 mark rows 2 and 3 as header
    // rows.
    @XmlAttribute(name = "HeaderStart", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger headerStart;
    @XmlAttribute(name = "HeaderEnd", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger headerEnd;
    // Other SpreadsheetML attributes (ss:ExpandedColumnCount, x:FullColumns, x:FullRows,
    // ss:DefaultRowHeight, ...), in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the row property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the rows, in document order
     */
    public List<Row> getRow() {
        // Created on first call, so a table without rows gives an empty live list, never null.
        if (row == null) {
            row = new ArrayList<Row>();
        }
        return this.row;
    }

    /**
     * Sets the value of the expandedRowCount property.
     * 
     * @param value allowed object is {@link BigInteger }; null removes the attribute
     */
    public void setExpandedRowCount(BigInteger value) {
        // Keep this in step with getRow() when rows are added or removed, or the written count no
        // longer matches the rows.
        this.expandedRowCount = value;
    }

    /**
     * Gets the value of the headerStart property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getHeaderStart() {
        // Null when the attribute is absent; check before unboxing.
        return headerStart;
    }

    /**
     * Gets the value of the headerEnd property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getHeaderEnd() {
        // Null when the attribute is absent; check before unboxing.
        return headerEnd;
    }

}
