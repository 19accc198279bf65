/**
 * External resources of a component (written under the "er" prefix in the registry).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.resources.bootstrap.unicos.cern.ch.research", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package research.ch.cern.unicos.bootstrap.resources;
