package util;

/**
 * Number text helpers.
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    /** Only the digits of a masked number: "(11) 98765-4321" becomes "11987654321". */
    public static String unmask(String text) {
        return text == null ? null : text.replaceAll("\\D", "");
    }

    /** The digits of a formatted amount ("R$ 12,34" gives "1234"). */
    public static String unformat(String text) {
        return unmask(text);
    }
}
