package com.microsoft.schemas.office.spreadsheet;

import java.math.BigInteger;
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
 * <p>Java class for one ss:Cell element of a Row.
 * 
 * <p>IsRequired is not part of SpreadsheetML: on a header cell it marks an attribute whose
 * value must be given.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Data" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Comment" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}NamedCell" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Index"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}MergeAcross"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}StyleID"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}HRef"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}IsRequired"/>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "data",
    "comment",
    "namedCell"
})
@XmlRootElement(name = "Cell")
public class Cell {

    // Null for an empty cell. propOrder writes Data, then Comment, then the NamedCell elements.
    @XmlElement(name = "Data")
    protected Data data;
    @XmlElement(name = "Comment")
    protected Comment comment;
    // Null when the cell has no NamedCell. No accessor is shown, so these are only carried through
    // to output.
    @XmlElement(name = "NamedCell")
    protected List<NamedCell> namedCell;
    // 1-based column number; absent means the column right after the previous cell.
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger index;
    // Number of extra columns a merged cell spans.
    @XmlAttribute(name = "MergeAcross", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected BigInteger mergeAcross;
    // Kept as read and written back unchanged; null when the cell has no ss:StyleID.
    @XmlAttribute(name = "StyleID", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String styleID;
    @XmlAttribute(name = "HRef", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String hRef;
    // A wrapper: null when the attribute is absent.
    @XmlAttribute(name = "IsRequired", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected Boolean isRequired;
    // Other SpreadsheetML attributes (ss:Formula, ss:MergeDown, x:HRefScreenTip, ...), in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the data property.
     * 
     * @return possible object is {@link Data }; null for an empty cell
     */
    public Data getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value allowed object is {@link Data }
     */
    public void setData(Data value) {
        // Replacing the Data object also drops its Type. The new value brings its own.
        this.data = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return possible object is {@link Comment }
     */
    public Comment getComment() {
        // Null when the cell has no comment.
        return comment;
    }

    /**
     * Gets the value of the index property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getIndex() {
        // Example: if this returns 3 and the next cell has no Index, that next cell is column 4.
        return index;
    }

    /**
     * Gets the value of the mergeAcross property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getMergeAcross() {
        // Example: Index 3 with MergeAcross 2 covers columns 3 to 5. A following cell without
        // Index then lands in column 6.
        return mergeAcross;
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
        // Passing null removes the ss:StyleID attribute from the written cell.
        this.styleID = value;
    }

    /**
     * Gets the value of the hRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getHRef() {
        // Null when the cell has no link.
        return hRef;
    }

    /**
     * Sets the value of the hRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHRef(String value) {
        // Passing null drops the attribute on output.
        this.hRef = value;
    }

    /**
     * Gets the value of the isRequired property.
     * 
     * @return possible object is {@link Boolean }; null when the attribute is absent
     */
    public Boolean getIsRequired() {
        // Read as xs:boolean, so "true" and "1" both give TRUE. Use Boolean.TRUE.equals(...) to
        // avoid unboxing null.
        return isRequired;
    }

}
