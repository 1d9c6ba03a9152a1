/*
 * Keeps office records: it looks offices up by code, checks that one exists and is usable, and
 * applies add, logical delete or modify operations described by an OficinaBean. gestionarOficina
 * checks the code format, turns the operation letter into a TipoOperacionGestionEnum and hands off
 * to a private helper. Each helper checks existence, merges the bean into the stored or a new
 * Oficina through conversionService, sets the itBorrado flag where needed and writes through
 * oficinaDao. Deletion only changes that flag; the row stays. The class-level @Transactional means
 * every public call runs in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.IOficinaDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoOficinaBorradoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoOperacionGestionEnum;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementación de Oficina Service.
 */
@Service("interSirOficinaService")
@Transactional(value = "transactionManagerInter")
public class OficinaServiceImpl implements IOficinaService {

  /** El log. */
  private static Logger logger = Logger.getLogger(OficinaServiceImpl.class);

  /** Elemento dao de oficina. */
  @Resource(name = "oficinaDao")
  private IOficinaDao oficinaDao;

  /** Elemento conversion service. */
  @Resource(name = "interSirConversionService")
  private IConversionService conversionService;

  /**
   * {@inheritDoc}
   */
  @Override
  public void comprobarOficina(String cdEnRgOrigen) throws InterException {
    // Buscamos la oficina con el codigo recibido
    Oficina oficina = getOficina(cdEnRgOrigen);
    // The same one-element array fills in the message for both E0039 and E0100.
    String[] parametros = { cdEnRgOrigen };
    if (oficina == null) {

      // An unknown code fails with the checked InterException.
      throw new InterException(CatErrorAppEnum.E0039.getCodigo(), CatErrorAppEnum.E0039.getDescripcion(parametros));
    }
    // OK is the flag value that bajaLogicaOficina writes, so an office that has been logically
    // deleted is rejected here.
    if (TipoOficinaBorradoEnum.OK.getCodigo() == oficina.getItBorrado().charValue()) {

      // This failure is unchecked, unlike the not-found case above.
      throw new IllegalArgumentException(CatErrorAppEnum.E0100.getDescripcion(parametros));
    }

  }

  /**
   * @see es.gob.velrelor.sir.interService.service.IOficinaService#existeOficina(java.lang.String)
   */
  @Override
  public boolean existeOficina(String cdOficina) {
    // Null fails with E0081 before the DAO is reached, while an empty string is passed through.
    if (cdOficina == null) {

      throw new IllegalArgumentException(CatErrorAppEnum.E0081.getDescripcion());
    }
    return oficinaDao.isOficina(cdOficina);
  }

  /**
   * @see es.gob.velrelor.sir.interService.service.IOficinaService#getOficina(java.lang.String)
   */
  @Override
  public Oficina getOficina(String cdOficina) {

    // Same null rule as existeOficina, so comprobarOficina also rejects a null code with E0081.
    if (cdOficina == null) {

      throw new IllegalArgumentException(CatErrorAppEnum.E0081.getDescripcion());
    }
    return oficinaDao.getOficina(cdOficina);

  }

  /**
   * @see es.gob.velrelor.sir.interService.service.IOficinaService#getOficinas()
   */
  @Override
  public List<Oficina> getOficinas() {
    return oficinaDao.getOficinas();

  }

  /**
   * @see es.gob.velrelor.sir.interService.service.IOficinaService#gestionarOficina(es.gob.velrelor.sir.interService.bean.OficinaBean)
   */
  @Override
  public void gestionarOficina(OficinaBean oficinaBean) throws InterException {
    // A null or empty code fails validaOficina too.
    if (!validaOficina(oficinaBean.getCdEnRgProcesa())) {
      // The invalid code is logged before the error is thrown.
      logger.error("[" + oficinaBean.getCdEnRgProcesa() + "] El código de oficina indicado no es válido.");
      throw new InterException(CatErrorAppEnum.E0097);
    }
    try {
      // toUpperCase lets a lowercase letter such as "m" select M; an unknown letter such as "X"
      // makes valueOf throw IllegalArgumentException.
      TipoOperacionGestionEnum tipoOp = TipoOperacionGestionEnum.valueOf(oficinaBean.getTipoOperacion().toUpperCase());
      switch (tipoOp) {
        case A:
          // Alta oficina.
          altaOficina(oficinaBean);
          break;
        case B:
          // Baja logica oficina.
          bajaLogicaOficina(oficinaBean);
          break;
        case M:
          // Modificar oficina.
          modificarOficina(oficinaBean);
          break;
        default:
          // Constants other than A, B and M change nothing.
          break;
      }
    } catch (IllegalArgumentException e) {
      // Every IllegalArgumentException raised in the try, including one thrown inside the helpers,
      // is reported as E0085.
      throw new InterException(CatErrorAppEnum.E0085);
    }
  }

  /**
   * Alta oficina.
   *
   * @param oficinaBean
   *          the oficina bean
   * @throws InterException
   *           the inter exception
   */
  private void altaOficina(OficinaBean oficinaBean) throws InterException {
    // Adding an office that already exists does not fail: the stored row is merged with the bean
    // and reactivated by setting the flag to NO_OK.
    if (existeOficina(oficinaBean.getCdEnRgProcesa())) {
      logger.error("[" + oficinaBean.getCdEnRgProcesa() + "] La oficina ya existe.");
      Oficina oficina = conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaBean.getCdEnRgProcesa()));
      oficina.setItBorrado(TipoOficinaBorradoEnum.NO_OK.getCodigo());
      oficinaDao.update(oficina);
      logger.info("[" + oficinaBean.getCdEnRgProcesa() + "] Alta realizada correctamente.");
    } else {
      // A new office starts from an empty Oficina, so only what the conversion copies from the
      // bean is filled in.
      Oficina oficina = conversionService.oficinaBeanAOficina(oficinaBean, new Oficina());
      oficina.setItBorrado(TipoOficinaBorradoEnum.NO_OK.getCodigo());
      oficinaDao.insert(oficina);
      logger.debug("[" + oficinaBean.getCdEnRgProcesa() + "] Alta realizada correctamente.");
    }
  }

  /**
   * Baja logica oficina.
   *
   * @param oficinaBean
   *          the oficina bean
   * @throws InterException
   *           the inter exception
   */
  private void bajaLogicaOficina(OficinaBean oficinaBean) throws InterException {
    String oficinaProcesa = oficinaBean.getCdEnRgProcesa();
    if (existeOficina(oficinaProcesa)) {
      Oficina oficina = conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaProcesa));
      // Logical delete: the row is kept and its flag is set to OK, which makes comprobarOficina
      // reject it later.
      oficina.setItBorrado(TipoOficinaBorradoEnum.OK.getCodigo());
      oficinaDao.update(oficina);
      logger.info("[" + oficinaProcesa + "] Baja realizada correctamente.");
    } else {
      logger.error("[" + oficinaProcesa + "] La oficina no existe.");
      // Deleting an unknown office fails with E0099.
      throw new InterException(CatErrorAppEnum.E0099);
    }

  }

  /**
   * Modificar oficina.
   *
   * @param oficinaBean
   *          the oficina bean
   * @throws InterException
   *           the inter exception
   */
  private void modificarOficina(OficinaBean oficinaBean) throws InterException {
    String oficinaProcesa = oficinaBean.getCdEnRgProcesa();
    if (existeOficina(oficinaProcesa)) {
      // The flag is left as stored, so modifying a deleted office does not reactivate it.
      oficinaDao.update(conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaProcesa)));
      logger.info("[" + oficinaProcesa + "] Modificación realizada correctamente.");
    } else {
      logger.error("[" + oficinaProcesa + "] La oficina no existe.");
      throw new InterException(CatErrorAppEnum.E0099);
    }
  }

  /**
   * Valida oficina.
   *
   * @param cdEnRgProcesa
   *          the cd en rg procesa
   * @return true, if successful
   */
  private boolean validaOficina(String cdEnRgProcesa) {
    // Null or empty codes are rejected before the pattern is tried.
    boolean result = !StringUtil.isCadenaVacia(cdEnRgProcesa);
    if (result) {
      Pattern p = Pattern.compile("^([O])(\\d{8})");
      Matcher m = p.matcher(cdEnRgProcesa);
      // The pattern is anchored only at the start, so the length check forbids trailing text.
      // "O00012345" passes, "O000123456" matches but has length 10 and fails, and "E00012345" does
      // not match.
      if (!(m.find() && cdEnRgProcesa.length() == 9)) {
        result = false;
      }
    }
    return result;
  }

}
