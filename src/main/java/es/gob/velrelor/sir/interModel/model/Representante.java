package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;

/**
 * Representa un representante de un {@link Interesado}.
 **/
public class Representante implements Serializable {

	/**
	 * Java serialization uses this value whatever its access modifier. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	protected static final long serialVersionUID = -3738560673190901535L;

	/**
	 * Identificador del representante.
	 */
	protected Long cdRepresentante;

	/**
	 * Dirección del representante.
	 */
	protected Direccion direccion;

	/**
	 * Código del tipo de documento identificador.
	 */
	protected String cdTpDocIndentif;

	/**
	 * Identificación de la persona física.
	 */
	protected String docIndentif;

	/**
	 * Razón social en caso de que la persona física sea tipo jurídica.
	 */
	protected String dsRazonSocial;

	/**
	 * Nombre.
	 */
	protected String dsNombre;

	/**
	 * Primer apellido.
	 */
	protected String dsPrApellido;

	/**
	 * Segundo apellido.
	 */
	protected String dsSgApellido;

	/**
	 * Recepción de notificaciones.
	 */
	protected Character itReceptNotific;

	/**
	 * Tipo de persona interesada: física o jurídica.
	 */
	protected Character tpPersona;

	/**
	 * Dirección electrónica única.
	 */
	protected String cdDirectUnif;

	/**
	 * Interesado solicita aviso por SMS cuando se reciban notificaciones en su DEHU a su nombre.
	 */
	protected Character itSolicitaSms;

	/**
	 * Interesado solicita aviso por MAIL cuando se reciban notificaciones en su DEHU a su nombre.
	 */
	protected Character itSolicitaMail;

	/**
	 * Interesado asociado al representante.
	 */
	protected Interesado interesado;

	/**
	 * Constructor de objetos del tipo {@link Representante}.
	 */
	public Representante() {
		super();
		// The constructor always creates an empty Interesado, so a new instance returns a non-null
		// value from getInteresados(). Only setInteresados(null) can make it null. Direccion, by
		// contrast, starts as null.
		interesado = new Interesado();
	}

	public Long getCdRepresentante() {
		return cdRepresentante;
	}

	public void setCdRepresentante(Long cdRepresentante) {
		this.cdRepresentante = cdRepresentante;
	}

	public Direccion getDireccion() {
		return direccion;
	}

	public void setDireccion(Direccion direccion) {
		this.direccion = direccion;
	}

	public String getCdTpDocIndentif() {
		return cdTpDocIndentif;
	}

	public void setCdTpDocIndentif(String cdTpDocIndentif) {
		this.cdTpDocIndentif = cdTpDocIndentif;
	}

	public String getDocIndentif() {
		return docIndentif;
	}

	public void setDocIndentif(String docIndentif) {
		this.docIndentif = docIndentif;
	}

	public String getDsRazonSocial() {
		return dsRazonSocial;
	}

	public void setDsRazonSocial(String dsRazonSocial) {
		this.dsRazonSocial = dsRazonSocial;
	}

	public String getDsNombre() {
		return dsNombre;
	}

	public void setDsNombre(String dsNombre) {
		this.dsNombre = dsNombre;
	}

	public String getDsPrApellido() {
		return dsPrApellido;
	}

	public void setDsPrApellido(String dsPrApellido) {
		this.dsPrApellido = dsPrApellido;
	}

	public String getDsSgApellido() {
		return dsSgApellido;
	}

	public void setDsSgApellido(String dsSgApellido) {
		this.dsSgApellido = dsSgApellido;
	}

	/**
	 * The getter and setter are named in the plural, so JavaBeans introspection exposes this
	 * property as "interesados", not "interesado".
	 */
	public Interesado getInteresados() {
		return interesado;
	}

	/**
	 * This stores the given reference as is and replaces the instance created by the constructor.
	 */
	public void setInteresados(Interesado interesados) {
		this.interesado = interesados;
	}

	/**
	 * The indicator fields are boxed Characters, so null is a possible value separate from any
	 * flag character.
	 */
	public Character getItReceptNotific() {
		return itReceptNotific;
	}

	public void setItReceptNotific(Character itReceptNotific) {
		this.itReceptNotific = itReceptNotific;
	}

	public Character getTpPersona() {
		return tpPersona;
	}

	public void setTpPersona(Character tpPersona) {
		this.tpPersona = tpPersona;
	}

	public String getCdDirectUnif() {
		return cdDirectUnif;
	}

	public void setCdDirectUnif(String cdDirectUnif) {
		this.cdDirectUnif = cdDirectUnif;
	}

	public Character getItSolicitaSms() {
		return itSolicitaSms;
	}

	public void setItSolicitaSms(Character itSolicitaSms) {
		this.itSolicitaSms = itSolicitaSms;
	}

	public Character getItSolicitaMail() {
		return itSolicitaMail;
	}

	public void setItSolicitaMail(Character itSolicitaMail) {
		this.itSolicitaMail = itSolicitaMail;
	}

}
