package com.microsoft.clarity.um;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

/**
 * a() the running application, as a context for work that has no screen at hand.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context a() {
        return BaseApplication.d();
    }
}
