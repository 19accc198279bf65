package com.microsoft.schemas.office.excel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for one x:AutoFilterColumn element of an AutoFilter.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilterCondition" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilterAnd" minOccurs="0"/>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilterOr" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Index"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Type"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Value"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "autoFilterCondition",
    "autoFilterAnd",
    "autoFilterOr"
})
@XmlRootElement(name = "AutoFilterColumn")
public class AutoFilterColumn {

    // A single condition sits here directly; several go under AutoFilterAnd or AutoFilterOr.
    // propOrder writes them in the order Condition, And, Or.
    @XmlElement(name = "AutoFilterCondition")
    protected AutoFilterCondition autoFilterCondition;
    @XmlElement(name = "AutoFilterAnd")
    protected AutoFilterAnd autoFilterAnd;
    @XmlElement(name = "AutoFilterOr")
    protected AutoFilterOr autoFilterOr;
    // BigInteger, so any column number fits without overflow. Null when the x:Index attribute is
    // absent.
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:excel")
    protected BigInteger index;
    // Type and Value stay as raw text: nothing here checks them against a list of allowed words.
    @XmlAttribute(name = "Type", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String type;
    @XmlAttribute(name = "Value", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String value;

}
