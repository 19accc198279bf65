package org.w3.tr.rec_html40;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the html:Font element of rich text in an ss:Data: a font change (html:Face, html:Size, html:Color, x:Family).
 * 
 * <p>Mixed content and attributes come from {@link HtmlContent}; {@link #getValue()} gives the text.
 * 
 */
@XmlType(name = "")
@XmlRootElement(name = "Font")
public class Font extends HtmlContent {

}
