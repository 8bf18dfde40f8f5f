package com.microsoft.clarity.zi;

import android.view.View;
import android.view.ViewGroup;

/**
 * The defaults of {@link FragmentMaintenanceNoticeHelper.a}: a page has no maintenance page id (0), shows the notice with the
 * default {@link MaintenanceTipConfig}, and puts it over the fragment's root view.
 */
public final class FragmentMaintenanceHostDefaults {

    private FragmentMaintenanceHostDefaults() {
    }

    public static long a(FragmentMaintenanceNoticeHelper.a host) {
        return 0L;
    }

    public static ViewGroup b(FragmentMaintenanceNoticeHelper.a host) {
        View root = host.w0().getView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    public static MaintenanceTipConfig c(FragmentMaintenanceNoticeHelper.a host) {
        return new MaintenanceTipConfig();
    }
}
