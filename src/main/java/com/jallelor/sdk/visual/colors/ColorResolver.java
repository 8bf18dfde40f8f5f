package com.jallelor.sdk.visual.colors;

import androidx.annotation.ColorRes;

/**
 * Maps the one-letter flash colour codes (c, m, b, y, g, r, 0 black, 1 white) to colour resources.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    /**
     * 0 (no resource) for an unknown code.
     */
    @ColorRes
    public static int getColorRes(char colourCode) {
        switch (colourCode) {
            case 'c': return android.R.color.holo_blue_bright;
            case 'm': return android.R.color.holo_purple;
            case 'b': return android.R.color.holo_blue_dark;
            case 'y': return android.R.color.holo_orange_light;
            case 'g': return android.R.color.holo_green_light;
            case 'r': return android.R.color.holo_red_light;
            case '0': return android.R.color.black;
            case '1': return android.R.color.white;
            default: return 0;
        }
    }
}
