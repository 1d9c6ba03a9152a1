package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.utils.enums.TipoRegistroEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Picks one of four asiento beans from the registry type and the direction of the operation.
 */
@Component("operacionAsientoFactory")
public class AsientoFactory {

    /** Propiedad que contiene el valor asientoEmisionEntrada. */
    @Resource(name = "asientoEmisionEntrada")
    private AsientoEmisionEntrada asientoEmisionEntrada;

    /** Propiedad que contiene el valor asientoEmisionSalida. */
    @Resource(name = "asientoEmisionSalida")
    private AsientoEmisionSalida asientoEmisionSalida;

    /** Propiedad que contiene el valor asientoRecepcionEntrada. */
    @Resource(name = "asientoRecepcionEntrada")
    private AsientoRecepcionEntrada asientoRecepcionEntrada;

    /** Propiedad que contiene el valor asientoRecepcionSalida. */
    @Resource(name = "asientoRecepcionSalida")
    private AsientoRecepcionSalida asientoRecepcionSalida;

    /**
     * Obtener instance.
     * @param tipoRegistroEnum
     *            the tipo registro enum
     * @param isRecepcion
     *            tipo recepcion true
     * @return the asiento generico
     */
    public IAsiento getInstance(TipoRegistroEnum tipoRegistroEnum, boolean isRecepcion) {

        if (tipoRegistroEnum == null) {
            // A null type is rejected with an IllegalArgumentException carrying the E0077
            // description.
            throw new IllegalArgumentException(CatErrorAppEnum.E0077.getDescripcion());
        }

        IAsiento tipoAsiento = null;

        // True selects the reception beans, false the emission ones.
        if (isRecepcion) {

            if (TipoRegistroEnum.ENTRADA.equals(tipoRegistroEnum)) {
                tipoAsiento = this.asientoRecepcionEntrada;
            }
            else if (TipoRegistroEnum.SALIDA.equals(tipoRegistroEnum)) {
                tipoAsiento = this.asientoRecepcionSalida;
            }

        }
        else {

            if (TipoRegistroEnum.ENTRADA.equals(tipoRegistroEnum)) {
                tipoAsiento = this.asientoEmisionEntrada;
            }
            else if (TipoRegistroEnum.SALIDA.equals(tipoRegistroEnum)) {
                tipoAsiento = this.asientoEmisionSalida;
            }
        }

        // Stays null when the type is neither ENTRADA nor SALIDA.
        return tipoAsiento;
    }
}
