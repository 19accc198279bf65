package org.w3.tr.rec_html40;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

/**
 * The content model shared by the html elements Excel writes for rich text: text mixed with
 * nested html elements, plus their formatting attributes (html:Face, html:Size, html:Color,
 * x:Family, ...), which are kept as they were read.
 * <p>
 * Not bound itself: its properties belong to each element class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public abstract class HtmlContent {

    /**
     * Each listed class is itself HtmlContent, so nested elements unmarshal into objects that
     * getValue() can recurse into. The text between them stays in the list as String parts.
     */
    @XmlElementRefs({
        @XmlElementRef(type = Font.class),
        @XmlElementRef(type = B.class),
        @XmlElementRef(type = I.class),
        @XmlElementRef(type = U.class),
        @XmlElementRef(type = S.class),
        @XmlElementRef(type = Sub.class),
        @XmlElementRef(type = Sup.class),
        @XmlElementRef(type = Span.class)
    })
    @XmlMixed
    protected List<Object> content;
    // Kept in document order, so a saved file lists the attributes as they were read.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new LinkedHashMap<QName, String>();

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * @return the text ({@link String }) and nested html elements, in document order
     */
    public List<Object> getContent() {
        // Created on first use, so callers never get null. An element with no content reads as an
        // empty list, and getValue() gives "".
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * The text of this element: its text and the text of its nested elements, in document
     * order, without any formatting.
     * 
     * @return the text, "" when the element is empty
     */
    public String getValue() {
        StringBuilder text = new StringBuilder();
        // Recursion follows the nesting of the elements, e.g. <B>a<I>b</I>c</B> gives "abc".
        for (Object part : getContent()) {
            // Text parts are Strings; nested elements give their own text.
            text.append((part instanceof HtmlContent) ? ((HtmlContent) part).getValue() : part.toString());
        }
        return text.toString();
    }

    /**
     * Same as {@link #getValue()}.
     */
    @Override
    public String toString() {
        return getValue();
    }

}
