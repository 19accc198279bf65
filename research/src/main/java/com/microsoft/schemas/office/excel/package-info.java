/**
 * JAXB binding of the Excel-specific (x:) elements of Excel's XML Spreadsheet format: the data
 * validations the specs facade reads enumerations from, and the workbook and sheet settings a
 * loaded file keeps when it is written back.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:schemas-microsoft-com:office:excel", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.microsoft.schemas.office.excel;
