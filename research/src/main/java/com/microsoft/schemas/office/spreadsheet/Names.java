package com.microsoft.schemas.office.spreadsheet;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ss:Names element: the named ranges of a Workbook or of a Worksheet.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}NamedRange" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "namedRange"
})
@XmlRootElement(name = "Names")
public class Names {

    // Has no initial list, so a Names read without any NamedRange keeps this null, and a null list
    // writes no NamedRange elements.
    @XmlElement(name = "NamedRange")
    protected List<NamedRange> namedRange;

}
