/**
 * JAXB binding of the html elements Excel writes for rich text inside an ss:Data element (cell
 * text with several formats, and every cell comment). Each element reads as its text through
 * getValue().
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.w3.org/TR/REC-html40", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.w3.tr.rec_html40;
