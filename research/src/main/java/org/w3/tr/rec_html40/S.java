package org.w3.tr.rec_html40;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the html:S element of rich text in an ss:Data: struck-through text.
 * 
 * <p>Mixed content and attributes come from {@link HtmlContent}; {@link #getValue()} gives the text.
 * 
 */
@XmlType(name = "")
@XmlRootElement(name = "S")
public class S extends HtmlContent {

}
