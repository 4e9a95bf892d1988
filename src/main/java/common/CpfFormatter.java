package common;

/**
 * Text helpers of the CPF formatter (minimal: the empty checks its callers use).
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

    /** The CPF's digits, without the mask. */
    public static String removeMask(String text) {
        return text == null ? null : text.replaceAll("\\D", "");
    }

    public static String unmask(String text) {
        return removeMask(text);
    }
}
