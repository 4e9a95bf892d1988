package br.com.velrerix.presentation.base.components;

import android.graphics.Color;

/**
 * A colour given as "#RRGGBB" or "#AARRGGBB" (as a colour resource reads as text), written back
 * for the backend as "rgba(r, g, b, a)".
 */
public class CustomColor {

    private final int color;

    public CustomColor(String color) {
        this.color = Color.parseColor(color);
    }

    public String getRGBAValue() {
        return "rgba(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", " + Color.alpha(color) / 255f + ")";
    }
}
