package common;

import org.apache.commons.lang.StringUtils;

/**
 * Text helpers: CPF formatting and the string checks the screens use.
 */
public final class CpfFormatter {

    private CpfFormatter() {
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
