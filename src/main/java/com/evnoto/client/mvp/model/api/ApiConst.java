/*
 * Groups string keys for home-screen placements, home feature refresh details and home rankings
 * into nested classes that hold only constants, so callers refer to them by group, such as
 * HomeFeature.
 */
package com.evnoto.client.mvp.model.api;

public class ApiConst {

    public static class Placements {
        public static final String APP_HOME_POSTER = "main_home_poster ";
        public static final String APP_ACTIVITY_CONFIG = "app_activity_config";

    }


    // home feature
    public static class HomeFeature {
        public static final String APP_HOME_FEATURE_REFRESH_INFO = "refreshInfo";
        public static final String APP_HOME_FEATURE_REFRESH_TIMESTAMP = "refreshTimestamp";
        public static final String APP_HOME_FEATURE_REFRESH_NAME = "refreshName";

    }

    public static class HomeRank {
        public static final String APP_HOME_RANK_UP_MARKET_SPOT = "spot";

    }


}
