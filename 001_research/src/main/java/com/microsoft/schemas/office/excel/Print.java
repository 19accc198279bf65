package com.microsoft.schemas.office.excel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the x:Print element of WorksheetOptions.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ValidPrinterInfo" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}PaperSizeIndex" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}HorizontalResolution" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}VerticalResolution" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "validPrinterInfo",
    "paperSizeIndex",
    "horizontalResolution",
    "verticalResolution"
})
@XmlRootElement(name = "Print")
public class Print {

    @XmlElement(name = "ValidPrinterInfo")
    protected String validPrinterInfo;
    @XmlElement(name = "PaperSizeIndex")
    protected BigInteger paperSizeIndex;
    @XmlElement(name = "HorizontalResolution")
    protected BigInteger horizontalResolution;
    @XmlElement(name = "VerticalResolution")
    protected BigInteger verticalResolution;

    /**
     * Gets the value of the validPrinterInfo property.
     * 
     * @return possible object is {@link String }
     */
    public String getValidPrinterInfo() {
        return validPrinterInfo;
    }

    /**
     * Sets the value of the validPrinterInfo property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setValidPrinterInfo(String value) {
        this.validPrinterInfo = value;
    }

    /**
     * Gets the value of the paperSizeIndex property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getPaperSizeIndex() {
        return paperSizeIndex;
    }

    /**
     * Sets the value of the paperSizeIndex property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setPaperSizeIndex(BigInteger value) {
        this.paperSizeIndex = value;
    }

    /**
     * Gets the value of the horizontalResolution property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getHorizontalResolution() {
        return horizontalResolution;
    }

    /**
     * Sets the value of the horizontalResolution property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setHorizontalResolution(BigInteger value) {
        this.horizontalResolution = value;
    }

    /**
     * Gets the value of the verticalResolution property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getVerticalResolution() {
        return verticalResolution;
    }

    /**
     * Sets the value of the verticalResolution property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setVerticalResolution(BigInteger value) {
        this.verticalResolution = value;
    }

}
