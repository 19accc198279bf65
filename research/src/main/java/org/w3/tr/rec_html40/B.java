package org.w3.tr.rec_html40;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the html:B element of rich text in an ss:Data: bold text.
 * 
 * <p>Mixed content and attributes come from {@link HtmlContent}; {@link #getValue()} gives the text.
 * 
 */
@XmlType(name = "")
@XmlRootElement(name = "B")
public class B extends HtmlContent {

}
