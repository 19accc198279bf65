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

    // String, unlike the three numbers below, so its text round-trips as read.
    @XmlElement(name = "ValidPrinterInfo")
    protected String validPrinterInfo;
    // BigInteger, so these never overflow. Null fields are omitted when the file is written.
    @XmlElement(name = "PaperSizeIndex")
    protected BigInteger paperSizeIndex;
    @XmlElement(name = "HorizontalResolution")
    protected BigInteger horizontalResolution;
    @XmlElement(name = "VerticalResolution")
    protected BigInteger verticalResolution;

}
