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
}
