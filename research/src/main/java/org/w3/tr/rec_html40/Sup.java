package org.w3.tr.rec_html40;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the html:Sup element of rich text in an ss:Data: superscript text.
 * 
 * <p>Mixed content and attributes come from {@link HtmlContent}; {@link #getValue()} gives the text.
 * 
 */
@XmlType(name = "")
@XmlRootElement(name = "Sup")
public class Sup extends HtmlContent {

}
