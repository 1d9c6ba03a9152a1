/*
 * Three bare constants, A, B and M, with no code or description attached.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoOperacionGestionEnum {
	A, B, M
}
