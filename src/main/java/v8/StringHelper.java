package v8;

/**
 * Text checks.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
