package com.microsoft.schemas.office.excel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for one x:Pane element of Panes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}Number" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ActiveRow" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}ActiveCol" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "number",
    "activeRow",
    "activeCol"
})
@XmlRootElement(name = "Pane")
public class Pane {

    // BigInteger, so no size limit. Re-serialised in canonical form: "007" is written as "7". Null
    // when the element is absent.
    @XmlElement(name = "Number")
    protected BigInteger number;
    @XmlElement(name = "ActiveRow")
    protected BigInteger activeRow;
    @XmlElement(name = "ActiveCol")
    protected BigInteger activeCol;

}
