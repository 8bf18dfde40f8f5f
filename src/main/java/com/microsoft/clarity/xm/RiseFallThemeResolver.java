package com.microsoft.clarity.xm;

import com.evnoto.R;

/**
 * The app theme for a rise/fall colour tag ("1" green rises, "2" red rises, as stored by ma.RiseFallColorSettings)
 * in the dark or the light look.
 */
public final class RiseFallThemeResolver {

    private RiseFallThemeResolver() {
    }

    public static int a(String colorTag, boolean dark) {
        if ("1".equals(colorTag)) {
            return dark ? R.style.Theme_KCEX_Dark_GreenUpRedDown : R.style.Theme_KCEX_Light_GreenUpRedDown;
        }
        if ("2".equals(colorTag)) {
            return dark ? R.style.Theme_KCEX_Dark_RedUpGreenDown : R.style.Theme_KCEX_Light_RedUpGreenDown;
        }
        return dark ? R.style.Theme_KCEX_Dark : R.style.Theme_KCEX_Light;
    }
}
