package com.microsoft.schemas.office.spreadsheet;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ss:Borders element of a Style.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Border" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "border"
})
@XmlRootElement(name = "Borders")
public class Borders {

    // Null when the Style has no Border elements. Otherwise they are in document order, and each
    // keeps its own attributes.
    @XmlElement(name = "Border")
    protected List<Border> border;

}
