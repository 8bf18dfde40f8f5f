// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a(name, context, attrs) swaps a layout tag for a third-party auto-sizing view. The app's layouts
// name no such views, so it makes none and returns null: the activity inflates the tag itself.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    public static View a(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
