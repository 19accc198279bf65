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
 * <p>Java class for the ss:Protection element of a Style.
 * 
 * <p>The element has no content; its attributes (ss:Protected, x:HideFormula) are kept as they were read, so that a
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
@XmlRootElement(name = "Protection")
public class Protection {

    // Kept in document order, so a saved file lists the attributes as they were read.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

}
