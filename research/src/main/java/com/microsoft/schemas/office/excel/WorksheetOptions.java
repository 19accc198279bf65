package com.microsoft.schemas.office.excel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the x:WorksheetOptions element of a Worksheet (window, selection and protection settings).
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Print" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Zoom" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Selected" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}FreezePanes" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}FrozenNoSplit" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}SplitHorizontal" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}TopRowBottomPane" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}SplitVertical" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}LeftColumnRightPane" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ActivePane" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Panes" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ProtectObjects" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ProtectScenarios" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowFormatCells" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowSizeCols" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowSizeRows" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowInsertRows" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowInsertHyperlinks" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowDeleteRows" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowSort" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AllowFilter" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "print",
    "zoom",
    "selected",
    "freezePanes",
    "frozenNoSplit",
    "splitHorizontal",
    "topRowBottomPane",
    "splitVertical",
    "leftColumnRightPane",
    "activePane",
    "panes",
    "protectObjects",
    "protectScenarios",
    "allowFormatCells",
    "allowSizeCols",
    "allowSizeRows",
    "allowInsertRows",
    "allowInsertHyperlinks",
    "allowDeleteRows",
    "allowSort",
    "allowFilter"
})
@XmlRootElement(name = "WorksheetOptions")
public class WorksheetOptions {

    // Nested settings object. Null when the sheet has no x:Print, and then no Print element is
    // written.
    @XmlElement(name = "Print")
    protected Print print;
    // The only number here; re-serialised in canonical integer form. The other flags are Strings
    // and keep their exact text.
    @XmlElement(name = "Zoom")
    protected BigInteger zoom;
    // Each field must stay listed in propOrder above. JAXB rejects the class if a mapped field is
    // missing from a non-empty propOrder, and that order is the output order.
    @XmlElement(name = "Selected")
    protected String selected;
    @XmlElement(name = "FreezePanes")
    protected String freezePanes;
    @XmlElement(name = "FrozenNoSplit")
    protected String frozenNoSplit;
    @XmlElement(name = "SplitHorizontal")
    protected String splitHorizontal;
    @XmlElement(name = "TopRowBottomPane")
    protected String topRowBottomPane;
    @XmlElement(name = "SplitVertical")
    protected String splitVertical;
    @XmlElement(name = "LeftColumnRightPane")
    protected String leftColumnRightPane;
    @XmlElement(name = "ActivePane")
    protected String activePane;
    // Null unless the sheet has x:Panes.
    @XmlElement(name = "Panes")
    protected Panes panes;
    @XmlElement(name = "ProtectObjects")
    protected String protectObjects;
    @XmlElement(name = "ProtectScenarios")
    protected String protectScenarios;
    @XmlElement(name = "AllowFormatCells")
    protected String allowFormatCells;
    @XmlElement(name = "AllowSizeCols")
    protected String allowSizeCols;
    @XmlElement(name = "AllowSizeRows")
    protected String allowSizeRows;
    @XmlElement(name = "AllowInsertRows")
    protected String allowInsertRows;
    @XmlElement(name = "AllowInsertHyperlinks")
    protected String allowInsertHyperlinks;
    @XmlElement(name = "AllowDeleteRows")
    protected String allowDeleteRows;
    @XmlElement(name = "AllowSort")
    protected String allowSort;
    @XmlElement(name = "AllowFilter")
    protected String allowFilter;

}
