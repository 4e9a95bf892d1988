package common;

import org.apache.commons.lang.StringUtils;

/**
 * Text helpers of the CPF formatter (minimal: the empty checks and search-query checks its callers use).
 */
public final class CpfFormatter {

    private CpfFormatter() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    /** A search query with nothing in it (null or ""). */
    public static boolean isEmptyQuery(String query) {
        return StringUtils.isEmpty(query);
    }

    /** A search query of digits only, such as a hymn's code. */
    public static boolean isNumericQuery(String query) {
        return StringUtils.isNotEmpty(query) && StringUtils.isNumeric(query);
    }

    /** A text with something in it (institutional pages: a page's cover image is set). */
    public static boolean isValid(String text) {
        return StringUtils.isNotBlank(text);
    }
}
