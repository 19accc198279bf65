package com.microsoft.schemas.office.spreadsheet;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for one ss:NamedRange element of a Names list.
 * 
 * <p>The element has no content; its attributes (ss:Name, ss:RefersTo, ss:Hidden) are kept as they were read, so that a
 * loaded workbook is written back unchanged.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "NamedRange")
public class NamedRange {

    // Kept in document order, so a saved file lists the attributes as they were read.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

}
