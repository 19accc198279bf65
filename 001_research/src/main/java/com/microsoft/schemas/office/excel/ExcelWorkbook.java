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
    @XmlElement(name = "ActiveSheet")
    protected String activeSheet;
    @XmlElement(name = "RefModeR1C1")
    protected String refModeR1C1;
    @XmlElement(name = "ProtectStructure")
    protected String protectStructure;
    @XmlElement(name = "ProtectWindows")
    protected String protectWindows;

    /**
     * Gets the value of the windowHeight property.
     * 
     * @return possible object is {@link String }
     */
    public String getWindowHeight() {
        return windowHeight;
    }

    /**
     * Sets the value of the windowHeight property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWindowHeight(String value) {
        this.windowHeight = value;
    }

    /**
     * Gets the value of the windowWidth property.
     * 
     * @return possible object is {@link String }
     */
    public String getWindowWidth() {
        return windowWidth;
    }

    /**
     * Sets the value of the windowWidth property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWindowWidth(String value) {
        this.windowWidth = value;
    }

    /**
     * Gets the value of the windowTopX property.
     * 
     * @return possible object is {@link String }
     */
    public String getWindowTopX() {
        return windowTopX;
    }

    /**
     * Sets the value of the windowTopX property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWindowTopX(String value) {
        this.windowTopX = value;
    }

    /**
     * Gets the value of the windowTopY property.
     * 
     * @return possible object is {@link String }
     */
    public String getWindowTopY() {
        return windowTopY;
    }

    /**
     * Sets the value of the windowTopY property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWindowTopY(String value) {
        this.windowTopY = value;
    }

    /**
     * Gets the value of the tabRatio property.
     * 
     * @return possible object is {@link String }
     */
    public String getTabRatio() {
        return tabRatio;
    }

    /**
     * Sets the value of the tabRatio property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTabRatio(String value) {
        this.tabRatio = value;
    }

    /**
     * Gets the value of the activeSheet property.
     * 
     * @return possible object is {@link String }
     */
    public String getActiveSheet() {
        return activeSheet;
    }

    /**
     * Sets the value of the activeSheet property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setActiveSheet(String value) {
        this.activeSheet = value;
    }

    /**
     * Gets the value of the refModeR1C1 property.
     * 
     * @return possible object is {@link String }
     */
    public String getRefModeR1C1() {
        return refModeR1C1;
    }

    /**
     * Sets the value of the refModeR1C1 property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRefModeR1C1(String value) {
        this.refModeR1C1 = value;
    }

    /**
     * Gets the value of the protectStructure property.
     * 
     * @return possible object is {@link String }
     */
    public String getProtectStructure() {
        return protectStructure;
    }

    /**
     * Sets the value of the protectStructure property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setProtectStructure(String value) {
        this.protectStructure = value;
    }

    /**
     * Gets the value of the protectWindows property.
     * 
     * @return possible object is {@link String }
     */
    public String getProtectWindows() {
        return protectWindows;
    }

    /**
     * Sets the value of the protectWindows property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setProtectWindows(String value) {
        this.protectWindows = value;
    }

}
