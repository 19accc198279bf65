/**
 * External resources of a UAB component (written under the "er" prefix in the UAB registry).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.resources.bootstrap.unicos.cern.ch.research", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package research.ch.cern.unicos.bootstrap.resources;
