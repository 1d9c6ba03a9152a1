/*
 * Relates file extensions, accepted MIME types and format names. Lookup works by extension or by a
 * single MIME type. Because MIME lists overlap between constants, the result of a MIME lookup
 * depends on the order in which the constants are declared.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public enum TipoMimeEnum {
	/**
	 * tipoMime holds a comma-separated list, and several constants share entries. For example,
	 * "image/jpeg" appears in FILE_JPG and FILE_JPEG.
	 */
	FILE_CSIG("csig", "application/octet-stream", "CAdES"),
	FILE_CSV("csv", "text/csv", "CSV"),
	FILE_DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"Strict Open XML"),
	FILE_JPG("jpg", "image/jpeg,image/pjpeg", "JPEG"), 
	FILE_JPEG("jpeg", "image/jpeg,image/pjpeg", "JPEG"),
	FILE_ODG("odg", "application/vnd.oasis.opendocument.graphics", "ISO/IEC 26300:2006 OASIS 1.2"),
	FILE_ODP("odp", "application/vnd.oasis.opendocument.presentation", "ISO/IEC 26300:2006 OASIS 1.2"),
	FILE_ODS("ods", "application/vnd.oasis.opendocument.spreadsheet", "ISO/IEC 26300:2006 OASIS 1.2"),
	FILE_ODT("odt", "application/vnd.oasis.opendocument.text", "ISO/IEC 26300:2006 OASIS 1.2"),
	FILE_PDF("pdf", "application/pdf", "PDF"), 
	FILE_PNG("png", "image/png", "PNG"),
	FILE_PPTX("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
			"Strict Open XML"),
	FILE_RTF("rtf", "application/rtf,application/x-rtf,text/rtf", "RTF"),
	FILE_SVG("svg", "image/svg+xml", "SVG"),
	FILE_TIFF("tiff", "image/tiff,image/x.tiff", "TIFF"),
	FILE_TXT("txt", "text/plain", "TXT"),
	FILE_XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "Strict Open XML"),
	FILE_XML("xml", "text/xml,application/xml", "XML"),
	FILE_XSIG("xsig", "text/xml,application/xml", "XAdES"),
	FILE_HTM("htm", "text/htm","HTM"), 
	FILE_HTML("html", "text/html", "HTML"),
	FILE_MHTM("mhtm", "text/mhtm", "MHTM"),
	FILE_MHTML("mhtml", "text/mhtml","MHTML"),
	FILE_CSS("css", "text/css", "CSS");

	private final String	extension;
	private final String	tipoMime;
	/**
	 * Format names repeat across constants; for example, "Strict Open XML" serves DOCX, PPTX and
	 * XLSX, so a name does not identify a single constant.
	 */
	private final String	nombreFormato;

	TipoMimeEnum(String extension, String tipoMime, String nombreFormato) {
		this.extension = extension;
		this.tipoMime = tipoMime;
		this.nombreFormato = nombreFormato;
	}

	public String getExtension() {
		return this.extension;
	}

	/**
	 * Trims only the whole list before splitting on commas, so each entry must be written without
	 * surrounding spaces. A new array is built on each call.
	 */
	public String[] getTipoMime() {
		return this.tipoMime.trim().split(",");
	}

	public String getNombreFormato() {
		return this.nombreFormato;
	}

	/**
	 * Retorna el tipo Mime en formato Set
	 */
	public Set<String> getTipoMimeSet() {
		// The set drops duplicate entries and does not keep the order of the list.
		return new HashSet<String>(Arrays.asList(this.tipoMime.trim().split(",")));

	}

	/**
	 * Obtiene el enumerado que corresponde a la extension
	 * 
	 * @param extension
	 * @return TipoMimeEnum
	 */
	public static TipoMimeEnum getEnumByExtension(String extension) {
		// Case-sensitive match with no leading dot: "pdf" gives FILE_PDF, while ".pdf" or "PDF"
		// give null.
		for (final TipoMimeEnum files : TipoMimeEnum.values())
			if (files.getExtension().equals(extension))
				return files;
		return null;
	}

	/**
	 * Obtiene el enumerado que hace referencia al tipo mime de ficha
	 * 
	 * @param tipoMime
	 * @return TipoMimeEnum
	 */
	public static TipoMimeEnum getEnumByTipoMime(String tipoMime) {
		// Returns the first declared constant that lists the type, so "image/jpeg" gives FILE_JPG
		// and "text/xml" gives FILE_XML, never FILE_XSIG. Reordering the constants changes these
		// results, and a null argument throws NullPointerException.
		for (final TipoMimeEnum files : TipoMimeEnum.values()) {
			for (String cadena : files.getTipoMime()) {
				if (tipoMime.equals(cadena))
					return files;
			}
		}

		return null;
	}
}
