package com.telrezo.smsglobal.gallery;

import android.content.Context;
import android.util.DisplayMetrics;

public class Function {

    /**
     * Converts dp to pixels for the screen density, for example 8dp is 16px at xhdpi.
     */
    public static float convertDpToPixel(float dp, Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // The float cast keeps the ratio fractional: at hdpi 240/160 is 1.5, not 1.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
