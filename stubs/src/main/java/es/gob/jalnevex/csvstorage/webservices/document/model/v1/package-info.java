// Stand-in for the CSV document store web-service types (document model).
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:es:gob:aapp:csvstorage:webservices:document:model:v1.0", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package es.gob.jalnevex.csvstorage.webservices.document.model.v1;
