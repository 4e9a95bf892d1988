package display;

import android.content.Context;

/**
 * Text size conversions.
 */
public final class TextSizeUtils {

    private TextSizeUtils() {
    }

    /** A size in pixels as whole scaled pixels (sp), rounded. */
    public static int pxToSp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().scaledDensity);
    }
}
