package com.microsoft.schemas.office.excel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the x:AutoFilter element of a Worksheet.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:excel}AutoFilterColumn" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:excel}Range"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "autoFilterColumn"
})
@XmlRootElement(name = "AutoFilter")
public class AutoFilter {

    // Null when the filter has no AutoFilterColumn elements. Otherwise it holds one entry per
    // column element, in document order, and is written back in that order.
    @XmlElement(name = "AutoFilterColumn")
    protected List<AutoFilterColumn> autoFilterColumn;
    // The namespace is set here because the package's QUALIFIED form covers elements only. Without
    // it, the prefixed x:Range attribute would not bind, and the field would stay null.
    @XmlAttribute(name = "Range", namespace = "urn:schemas-microsoft-com:office:excel")
    protected String range;

}
