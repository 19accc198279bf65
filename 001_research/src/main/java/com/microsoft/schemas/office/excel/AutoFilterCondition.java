package com.microsoft.schemas.office.excel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for one x:AutoFilterCondition element.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Operator"/>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Value"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AutoFilterCondition")
public class AutoFilterCondition {

    @XmlAttribute(name = "Operator", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String operator;
    @XmlAttribute(name = "Value", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String value;

    /**
     * Gets the value of the operator property.
     * 
     * @return possible object is {@link String }
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOperator(String value) {
        this.operator = value;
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
