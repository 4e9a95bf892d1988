package text;

/**
 * Cuts long texts for previews.
 */
public final class TextTruncator {

    private TextTruncator() {
    }

    /** The text cut to at most maxLength characters, ending in "..." when cut; null stays null. */
    public static String truncate(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) return text;
        return text.substring(0, maxLength - 3).trim() + "...";
    }
}
