package com.microsoft.schemas.office.spreadsheet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ss:Data element of a Cell or of a Comment.
 * 
 * <p>Its content is mixed: plain text arrives as {@link String} items, rich text (always used in
 * comments) as the html elements of {@link org.w3.tr.rec_html40}, each of which reads as its
 * text through {@code getValue()}.
 * 
 * <pre>
 * &lt;complexType mixed="true">
 *   &lt;choice maxOccurs="unbounded" minOccurs="0">
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}Font"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}B"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}I"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}U"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}S"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}Sub"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}Sup"/>
 *     &lt;element ref="{http://www.w3.org/TR/REC-html40}Span"/>
 *   &lt;/choice>
 *   &lt;attribute ref="{urn:schemas-microsoft-com:office:spreadsheet}Type"/>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "Data")
public class Data {

    // Only these eight html element types bind into content, and each is matched by its own root
    // element name and namespace. Plain text between them arrives as String items.
    @XmlElementRefs({
        @XmlElementRef(type = org.w3.tr.rec_html40.Font.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.B.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.I.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.U.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.S.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.Sub.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.Sup.class),
        @XmlElementRef(type = org.w3.tr.rec_html40.Span.class)
    })
    @XmlMixed
    protected List<Object> content;
    // String, Number, Boolean, DateTime or Error.
    @XmlAttribute(name = "Type", namespace = "urn:schemas-microsoft-com:office:spreadsheet")
    protected String type;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }, and the html elements {@link org.w3.tr.rec_html40.Font },
     * {@link org.w3.tr.rec_html40.B }, {@link org.w3.tr.rec_html40.I }, {@link org.w3.tr.rec_html40.U },
     * {@link org.w3.tr.rec_html40.S }, {@link org.w3.tr.rec_html40.Sub }, {@link org.w3.tr.rec_html40.Sup },
     * {@link org.w3.tr.rec_html40.Span }
     * 
     * @return the text and rich-text parts, in document order
     */
    public List<Object> getContent() {
        // The field stays null when the element had no text and no children. It is created here so
        // callers never get null.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        // The live list: items added here are marshalled with the cell, in list order.
        return this.content;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        // Type says how the text reads. "42" with Number is a number, while with String it stays
        // text. Null drops the attribute.
        this.type = value;
    }

}
