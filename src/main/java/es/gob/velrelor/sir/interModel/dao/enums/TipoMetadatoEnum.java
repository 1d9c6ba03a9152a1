/*
 * Maps the two metadata kinds, general and particular, to the one-letter codes "G" and "P"; there
 * is no reverse lookup.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoMetadatoEnum {
    GENERALES("G"), PARTICULARES("P");
    
    private final String codigo;

    TipoMetadatoEnum(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return this.codigo;
    }
}
