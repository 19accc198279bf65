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

    /**
     * Operator is kept as read; it is not matched against any set of operators. Like Value, it is
     * null when the attribute is absent.
     */
    @XmlAttribute(name = "Operator", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String operator;
    @XmlAttribute(name = "Value", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String value;

}
