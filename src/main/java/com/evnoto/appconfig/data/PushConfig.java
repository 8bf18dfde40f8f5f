/*
 * Holds push connection settings in two groups, cn and en. Each group is a PushBasic with a
 * connection host and port and two report URLs. No selection logic lives here: callers pick a
 * group, and a group that was never set is null.
 */
package com.evnoto.appconfig.data;

public class PushConfig {

    private PushBasic cn;
    private PushBasic en;

    public PushBasic getCn() {
        return cn;
    }

    public PushBasic getEn() {
        return en;
    }

    public void setCn(PushBasic cn) {
        this.cn = cn;
    }

    public void setEn(PushBasic en) {
        this.en = en;
    }

    public static class PushBasic {
        private String defaultPushConnHost;
        /**
         * An int, so an unset port reads as 0 rather than null, and callers cannot tell an unset
         * port from an explicit 0.
         */
        private int defaultPushConnPort;

        private String defaultPushReportURL;
        private String defaultBadgeReportURL;

        public String getDefaultBadgeReportURL() {
            return defaultBadgeReportURL;
        }

        public String getDefaultPushConnHost() {
            return defaultPushConnHost;
        }

        public int getDefaultPushConnPort() {
            return defaultPushConnPort;
        }

        public String getDefaultPushReportURL() {
            return defaultPushReportURL;
        }

        public void setDefaultBadgeReportURL(String defaultBadgeReportURL) {
            this.defaultBadgeReportURL = defaultBadgeReportURL;
        }

        public void setDefaultPushConnHost(String defaultPushConnHost) {
            this.defaultPushConnHost = defaultPushConnHost;
        }

        public void setDefaultPushConnPort(int defaultPushConnPort) {
            this.defaultPushConnPort = defaultPushConnPort;
        }

        public void setDefaultPushReportURL(String defaultPushReportURL) {
            this.defaultPushReportURL = defaultPushReportURL;
        }
    }

}
