// Stand-in for the RegAge registry web-service types.
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:es:gob:regage:types:v1", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package es.gob.regage.types.v1;
