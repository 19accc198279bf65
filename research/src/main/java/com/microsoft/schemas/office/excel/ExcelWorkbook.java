package com.microsoft.schemas.office.excel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the x:ExcelWorkbook element of a Workbook (window settings).
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}WindowHeight" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}WindowWidth" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}WindowTopX" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}WindowTopY" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}TabRatio" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ActiveSheet" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}RefModeR1C1" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ProtectStructure" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ProtectWindows" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "windowHeight",
    "windowWidth",
    "windowTopX",
    "windowTopY",
    "tabRatio",
    "activeSheet",
    "refModeR1C1",
    "protectStructure",
    "protectWindows"
})
@XmlRootElement(name = "ExcelWorkbook")
public class ExcelWorkbook {

    // Numbers are kept as String, so they are written back with exactly the text read. A
    // BigInteger would turn "007" into "7".
    @XmlElement(name = "WindowHeight")
    protected String windowHeight;
    @XmlElement(name = "WindowWidth")
    protected String windowWidth;
    @XmlElement(name = "WindowTopX")
    protected String windowTopX;
    @XmlElement(name = "WindowTopY")
    protected String windowTopY;
    @XmlElement(name = "TabRatio")
    protected String tabRatio;
    // Null when absent, like every field here. The marshaller then leaves the element out instead
    // of writing an empty one.
    @XmlElement(name = "ActiveSheet")
    protected String activeSheet;
    @XmlElement(name = "RefModeR1C1")
    protected String refModeR1C1;
    // The protection flags are plain text and are never parsed as booleans, so any value read is
    // saved again unchanged.
    @XmlElement(name = "ProtectStructure")
    protected String protectStructure;
    @XmlElement(name = "ProtectWindows")
    protected String protectWindows;

}
