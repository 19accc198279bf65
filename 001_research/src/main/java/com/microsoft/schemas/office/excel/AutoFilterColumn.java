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

    @XmlElement(name = "AutoFilterCondition")
    protected AutoFilterCondition autoFilterCondition;
    @XmlElement(name = "AutoFilterAnd")
    protected AutoFilterAnd autoFilterAnd;
    @XmlElement(name = "AutoFilterOr")
    protected AutoFilterOr autoFilterOr;
    @XmlAttribute(name = "Index", namespace = "urn:schemas-microsoft-com:office:excel")
    protected BigInteger index;
    @XmlAttribute(name = "Type", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String type;
    @XmlAttribute(name = "Value", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String value;

    /**
     * Gets the value of the autoFilterCondition property.
     * 
     * @return possible object is {@link AutoFilterCondition }
     */
    public AutoFilterCondition getAutoFilterCondition() {
        return autoFilterCondition;
    }

    /**
     * Sets the value of the autoFilterCondition property.
     * 
     * @param value allowed object is {@link AutoFilterCondition }
     */
    public void setAutoFilterCondition(AutoFilterCondition value) {
        this.autoFilterCondition = value;
    }

    /**
     * Gets the value of the autoFilterAnd property.
     * 
     * @return possible object is {@link AutoFilterAnd }
     */
    public AutoFilterAnd getAutoFilterAnd() {
        return autoFilterAnd;
    }

    /**
     * Sets the value of the autoFilterAnd property.
     * 
     * @param value allowed object is {@link AutoFilterAnd }
     */
    public void setAutoFilterAnd(AutoFilterAnd value) {
        this.autoFilterAnd = value;
    }

    /**
     * Gets the value of the autoFilterOr property.
     * 
     * @return possible object is {@link AutoFilterOr }
     */
    public AutoFilterOr getAutoFilterOr() {
        return autoFilterOr;
    }

    /**
     * Sets the value of the autoFilterOr property.
     * 
     * @param value allowed object is {@link AutoFilterOr }
     */
    public void setAutoFilterOr(AutoFilterOr value) {
        this.autoFilterOr = value;
    }

    /**
     * Gets the value of the index property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value allowed object is {@link BigInteger }
     */
    public void setIndex(BigInteger value) {
        this.index = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

}
