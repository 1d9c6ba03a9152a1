package es.gob.velrelor.sir.sirCommons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/** Formatos de fecha y conversiones con XMLGregorianCalendar a la precisión del formato. */
public enum DateEnum {

	DDMMYYYYHHMMSS("ddMMyyyyHHmmss");

	private final String format;

	DateEnum(String format) {
		this.format = format;
	}

	public String getFormat() {
		return format;
	}

	/** Fecha del calendario XML truncada al formato. */
	public Date getDateFromXMLGregorianCalendar(XMLGregorianCalendar calendar) throws ParseException {
		final SimpleDateFormat fmt = new SimpleDateFormat(format);
		return fmt.parse(fmt.format(calendar.toGregorianCalendar().getTime()));
	}

	/** Calendario XML de la fecha truncada al formato. */
	public XMLGregorianCalendar getXMLGregorianCalendarFromDate(Date date) throws ParseException, DatatypeConfigurationException {
		final SimpleDateFormat fmt = new SimpleDateFormat(format);
		final GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(fmt.parse(fmt.format(date)));
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
	}
}
