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

    @XmlElement(name = "Print")
    protected Print print;
    @XmlElement(name = "Zoom")
    protected BigInteger zoom;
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

    /**
     * Gets the value of the print property.
     * 
     * @return possible object is {@link Print }
     */
    public Print getPrint() {
        return print;
    }

    /**
     * Sets the value of the print property.
     * 
     * @param value allowed object is {@link Print }
     */
    public void setPrint(Print value) {
        this.print = value;
    }

    /**
     * Gets the value of the zoom property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getZoom() {
        return zoom;
    }

    /**
     * Sets the value of the zoom property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setZoom(BigInteger value) {
        this.zoom = value;
    }

    /**
     * Gets the value of the selected property.
     * 
     * @return possible object is {@link String }
     */
    public String getSelected() {
        return selected;
    }

    /**
     * Sets the value of the selected property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSelected(String value) {
        this.selected = value;
    }

    /**
     * Gets the value of the freezePanes property.
     * 
     * @return possible object is {@link String }
     */
    public String getFreezePanes() {
        return freezePanes;
    }

    /**
     * Sets the value of the freezePanes property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setFreezePanes(String value) {
        this.freezePanes = value;
    }

    /**
     * Gets the value of the frozenNoSplit property.
     * 
     * @return possible object is {@link String }
     */
    public String getFrozenNoSplit() {
        return frozenNoSplit;
    }

    /**
     * Sets the value of the frozenNoSplit property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setFrozenNoSplit(String value) {
        this.frozenNoSplit = value;
    }

    /**
     * Gets the value of the splitHorizontal property.
     * 
     * @return possible object is {@link String }
     */
    public String getSplitHorizontal() {
        return splitHorizontal;
    }

    /**
     * Sets the value of the splitHorizontal property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSplitHorizontal(String value) {
        this.splitHorizontal = value;
    }

    /**
     * Gets the value of the topRowBottomPane property.
     * 
     * @return possible object is {@link String }
     */
    public String getTopRowBottomPane() {
        return topRowBottomPane;
    }

    /**
     * Sets the value of the topRowBottomPane property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTopRowBottomPane(String value) {
        this.topRowBottomPane = value;
    }

    /**
     * Gets the value of the splitVertical property.
     * 
     * @return possible object is {@link String }
     */
    public String getSplitVertical() {
        return splitVertical;
    }

    /**
     * Sets the value of the splitVertical property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSplitVertical(String value) {
        this.splitVertical = value;
    }

    /**
     * Gets the value of the leftColumnRightPane property.
     * 
     * @return possible object is {@link String }
     */
    public String getLeftColumnRightPane() {
        return leftColumnRightPane;
    }

    /**
     * Sets the value of the leftColumnRightPane property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLeftColumnRightPane(String value) {
        this.leftColumnRightPane = value;
    }

    /**
     * Gets the value of the activePane property.
     * 
     * @return possible object is {@link String }
     */
    public String getActivePane() {
        return activePane;
    }

    /**
     * Sets the value of the activePane property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setActivePane(String value) {
        this.activePane = value;
    }

    /**
     * Gets the value of the panes property.
     * 
     * @return possible object is {@link Panes }
     */
    public Panes getPanes() {
        return panes;
    }

    /**
     * Sets the value of the panes property.
     * 
     * @param value allowed object is {@link Panes }
     */
    public void setPanes(Panes value) {
        this.panes = value;
    }

    /**
     * Gets the value of the protectObjects property.
     * 
     * @return possible object is {@link String }
     */
    public String getProtectObjects() {
        return protectObjects;
    }

    /**
     * Sets the value of the protectObjects property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setProtectObjects(String value) {
        this.protectObjects = value;
    }

    /**
     * Gets the value of the protectScenarios property.
     * 
     * @return possible object is {@link String }
     */
    public String getProtectScenarios() {
        return protectScenarios;
    }

    /**
     * Sets the value of the protectScenarios property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setProtectScenarios(String value) {
        this.protectScenarios = value;
    }

    /**
     * Gets the value of the allowFormatCells property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowFormatCells() {
        return allowFormatCells;
    }

    /**
     * Sets the value of the allowFormatCells property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowFormatCells(String value) {
        this.allowFormatCells = value;
    }

    /**
     * Gets the value of the allowSizeCols property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowSizeCols() {
        return allowSizeCols;
    }

    /**
     * Sets the value of the allowSizeCols property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowSizeCols(String value) {
        this.allowSizeCols = value;
    }

    /**
     * Gets the value of the allowSizeRows property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowSizeRows() {
        return allowSizeRows;
    }

    /**
     * Sets the value of the allowSizeRows property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowSizeRows(String value) {
        this.allowSizeRows = value;
    }

    /**
     * Gets the value of the allowInsertRows property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowInsertRows() {
        return allowInsertRows;
    }

    /**
     * Sets the value of the allowInsertRows property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowInsertRows(String value) {
        this.allowInsertRows = value;
    }

    /**
     * Gets the value of the allowInsertHyperlinks property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowInsertHyperlinks() {
        return allowInsertHyperlinks;
    }

    /**
     * Sets the value of the allowInsertHyperlinks property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowInsertHyperlinks(String value) {
        this.allowInsertHyperlinks = value;
    }

    /**
     * Gets the value of the allowDeleteRows property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowDeleteRows() {
        return allowDeleteRows;
    }

    /**
     * Sets the value of the allowDeleteRows property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowDeleteRows(String value) {
        this.allowDeleteRows = value;
    }

    /**
     * Gets the value of the allowSort property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowSort() {
        return allowSort;
    }

    /**
     * Sets the value of the allowSort property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowSort(String value) {
        this.allowSort = value;
    }

    /**
     * Gets the value of the allowFilter property.
     * 
     * @return possible object is {@link String }
     */
    public String getAllowFilter() {
        return allowFilter;
    }

    /**
     * Sets the value of the allowFilter property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAllowFilter(String value) {
        this.allowFilter = value;
    }

}
