/*
 * Loads a drawable resource and returns it tinted with a colour resource.
 */
package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable tinted with the given colour; a copy, so other users keep theirs. */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        // AppCompatResources also loads vector drawables on older platforms.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // A drawable that cannot be loaded gives null to the caller.
        if (drawable == null) return null;
        // mutate() gives this drawable its own state, so the tint stays off other drawables loaded
        // from the same resource; wrap lets tinting work on older platforms.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
