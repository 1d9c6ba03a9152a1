package es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Si se pide el documento como documento ENI (S) o no (N). */
@XmlType(name = "documentoEni")
@XmlEnum
public enum DocumentoEni {

	S, N;
}
