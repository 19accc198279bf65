package com.microsoft.schemas.office.spreadsheet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import com.microsoft.schemas.office.excel.ExcelWorkbook;

/**
 * <p>Java class for the ss:Workbook root element of an Excel XML Spreadsheet (specs file).
 * 
 * <p>ResourcesPackageName and ResourcesPackageVersion are not part of SpreadsheetML: they name
 * the resources package the specs file was made from, and live in the ss namespace.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ExcelWorkbook" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Styles" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Names" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Worksheet" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}ResourcesPackageName"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}ResourcesPackageVersion"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "excelWorkbook",
    "styles",
    "names",
    "worksheet"
})
@XmlRootElement(name = "Workbook")
public class Workbook {

    // In the excel namespace, unlike the ss children after it; with another namespace the element
    // would not bind to this field.
    @XmlElement(name = "ExcelWorkbook", namespace = "urn:schemas-microsoft-com:office:excel")
    protected ExcelWorkbook excelWorkbook;
    @XmlElement(name = "Styles")
    protected Styles styles;
    @XmlElement(name = "Names")
    protected Names names;
    // The schema wants at least one ss:Worksheet, yet an empty list still writes none.
    @XmlElement(name = "Worksheet", required = true)
    protected List<Worksheet> worksheet;
    // In the ss namespace though not part of SpreadsheetML, so an unqualified ResourcesPackageName
    // attribute does not bind here.
    @XmlAttribute(name = "ResourcesPackageName", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String resourcesPackageName;
    @XmlAttribute(name = "ResourcesPackageVersion", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String resourcesPackageVersion;

    /**
     * Gets the value of the styles property.
     * 
     * @return possible object is {@link Styles }
     */
    public Styles getStyles() {
        // Null when the file has no ss:Styles; check before calling getStyle().
        return styles;
    }

    /**
     * Gets the value of the worksheet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the worksheets, in document (tab) order
     */
    public List<Worksheet> getWorksheet() {
        // Created on first call; list order is tab order, so inserting a sheet shifts every later
        // one by one place.
        if (worksheet == null) {
            worksheet = new ArrayList<Worksheet>();
        }
        return this.worksheet;
    }

    /**
     * Gets the value of the resourcesPackageName property.
     * 
     * @return possible object is {@link String }; null when the attribute is absent
     */
    public String getResourcesPackageName() {
        return resourcesPackageName;
    }

    /**
     * Gets the value of the resourcesPackageVersion property.
     * 
     * @return possible object is {@link String }; null when the attribute is absent
     */
    public String getResourcesPackageVersion() {
        return resourcesPackageVersion;
    }

}
