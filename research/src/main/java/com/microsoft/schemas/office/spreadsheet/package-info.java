/**
 * JAXB binding of Excel's XML Spreadsheet format (SpreadsheetML 2003), the format of the specs
 * files. Only the parts the specs facade reads and the formatting a loaded file must keep when it
 * is written back are bound; anything else is dropped on save.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:schemas-microsoft-com:office:spreadsheet", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.microsoft.schemas.office.spreadsheet;
