package com.microsoft.schemas.office.spreadsheet;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for the ss:Comment element of a Cell (shown as the tooltip of a header cell).
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element ref="{urn:schemas-microsoft-com:office:spreadsheet}Data" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;anyAttribute processContents="skip"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "data"
})
@XmlRootElement(name = "Comment")
public class Comment {

    // For a comment this Data holds rich text. Read its text through getContent(), where each html
    // element gives its text by getValue().
    @XmlElement(name = "Data")
    protected Data data;
    // ss:Author, ss:ShowAlways, in document order.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the data property.
     * 
     * @return possible object is {@link Data }
     */
    public Data getData() {
        // Null when the comment has no Data element.
        return data;
    }

}
