package org.w3.tr.rec_html40;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the html:Span element of rich text in an ss:Data: a span of text with its own style.
 * 
 * <p>Mixed content and attributes come from {@link HtmlContent}; {@link #getValue()} gives the text.
 * 
 */
@XmlType(name = "")
@XmlRootElement(name = "Span")
public class Span extends HtmlContent {

}
