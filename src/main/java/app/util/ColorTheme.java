/*
 * Two colour themes, each pairing a background colour with a text colour, parsed to ARGB ints once
 * when the enum loads.
 */
package app.util;

import android.graphics.Color;

public enum ColorTheme {

    WHITE(Color.parseColor("#f5f6f8"), Color.parseColor("#000000")),
    BLACK(Color.parseColor("#222222"), Color.parseColor("#ffffff"));

    public int backgroundColor;

    public int textColor;

    ColorTheme(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

}
