package com.microsoft.schemas.office.spreadsheet;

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

import com.microsoft.schemas.office.excel.AutoFilter;
import com.microsoft.schemas.office.excel.DataValidation;
import com.microsoft.schemas.office.excel.WorksheetOptions;

/**
 * <p>Java class for one ss:Worksheet element of a Workbook.
 * 
 * <p>IsDeviceType is not part of SpreadsheetML: when present it makes the sheet a device type
 * (true) or an extra configuration (false) whatever the configured device types are.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Names" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Table" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}WorksheetOptions" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilter" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}DataValidation" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Name" use="required"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Protected"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}IsDeviceType"/>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "names",
    "table",
    "worksheetOptions",
    "autoFilter",
    "dataValidation"
})
@XmlRootElement(name = "Worksheet")
public class Worksheet {

    // This sheet's own named ranges, separate from the workbook-level Names.
    @XmlElement(name = "Names")
    protected Names names;
    @XmlElement(name = "Table")
    protected Table table;
    @XmlElement(name = "WorksheetOptions", namespace = "urn:schemas-microsoft-com:office:excel")
    protected WorksheetOptions worksheetOptions;
    @XmlElement(name = "AutoFilter", namespace = "urn:schemas-microsoft-com:office:excel")
    protected AutoFilter autoFilter;
    // Zero or more, written last in the sheet after AutoFilter, as propOrder sets.
    @XmlElement(name = "DataValidation", namespace = "urn:schemas-microsoft-com:office:excel")
    protected List<DataValidation> dataValidation;
    // Required by the schema, yet still null on a Worksheet made by new or by ObjectFactory.
    @XmlAttribute(name = "Name", namespace = "urn:schemas-microsoft-com:office:spreadsheet", required = true)
    protected String name;
    // Held as a number rather than a Boolean, so the value is written as digits, e.g. 1; null
    // leaves the attribute out.
    @XmlAttribute(name = "Protected", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected Short _protected;
    // A wrapper: null (attribute absent) is not the same as false.
    @XmlAttribute(name = "IsDeviceType", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected Boolean isDeviceType;
    // Other SpreadsheetML attributes (ss:RightToLeft, ...), in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the table property.
     * 
     * @return possible object is {@link Table }
     */
    public Table getTable() {
        // Null when the sheet has no ss:Table, which means the sheet has no rows at all.
        return table;
    }

    /**
     * Gets the value of the dataValidation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the data validations of this sheet, in document order
     */
    public List<DataValidation> getDataValidation() {
        // Created on first call, so the result is never null and changes to it go into this sheet.
        if (dataValidation == null) {
            dataValidation = new ArrayList<DataValidation>();
        }
        return this.dataValidation;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the protected property.
     * 
     * @param value allowed object is {@link Short }
     */
    public void setProtected(Short value) {
        // Null removes ss:Protected from the written sheet.
        this._protected = value;
    }

    /**
     * Gets the value of the isDeviceType property.
     * 
     * @return possible object is {@link Boolean }; null when the attribute is absent
     */
    public Boolean getIsDeviceType() {
        // Check for null before unboxing: auto-unboxing an absent value throws
        // NullPointerException, and absent means the configured device types decide.
        return isDeviceType;
    }

}
