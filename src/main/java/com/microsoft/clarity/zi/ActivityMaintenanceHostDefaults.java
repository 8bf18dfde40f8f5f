package com.microsoft.clarity.zi;

/**
 * The defaults of {@link ActivityMaintenanceNoticeHelper.a}: a page has no maintenance page id (0) and shows the notice with the
 * default {@link MaintenanceTipConfig}.
 */
public final class ActivityMaintenanceHostDefaults {

    private ActivityMaintenanceHostDefaults() {
    }

    public static long a(ActivityMaintenanceNoticeHelper.a host) {
        return 0L;
    }

    public static MaintenanceTipConfig b(ActivityMaintenanceNoticeHelper.a host) {
        return new MaintenanceTipConfig();
    }
}
