package common;

import java.text.Normalizer;

import org.apache.commons.lang.StringUtils;

/**
 * Text helpers the screens use: empty checks, accent removal and mask removal.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /** The text without accents: "São José" becomes "Sao Jose". */
    public static String normalize(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Only the digits: "123.456.789-09" becomes "12345678909". */
    public static String unmask(String text) {
        return text == null ? null : text.replaceAll("\\D", "");
    }

    /** A search query with nothing in it (null or ""). */
    public static boolean isEmptyQuery(String query) {
        return StringUtils.isEmpty(query);
    }

    /** A search query of digits only, such as a hymn's code. */
    public static boolean isNumericQuery(String query) {
        return StringUtils.isNotEmpty(query) && StringUtils.isNumeric(query);
    }
}
