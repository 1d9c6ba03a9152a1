/**
 * Binds this package's wrapper type to the querydocument v1 namespace, qualifying child elements.
 */
@XmlSchema(namespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package es.gob.jalnevex.csvbroker.webservices.querydocument.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
