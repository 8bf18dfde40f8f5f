package com.microsoft.clarity.ma;

import android.app.Activity;
import android.os.Bundle;

/**
 * Page trail: c(activity, savedState) runs first in each base activity's onCreate and writes the
 * page that is being created, and whether it is rebuilt from saved state, to the "PAGE_TRACE" log.
 * The first commit shows only this call; it changes nothing of the activity.
 */
public final class PageTraceLogger {

    private PageTraceLogger() {
    }

    public static void c(Activity activity, Bundle savedInstanceState) {
        com.microsoft.clarity.ql.f.o("PAGE_TRACE").a("create %s restored = %s",
                activity.getClass().getSimpleName(), savedInstanceState != null);
    }
}
