package com.evnoto.client;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evnoto";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "common";
    public static final int VERSION_CODE = 152;
    public static final String VERSION_NAME = "1.5.2";
    public static final String SENSOR_TEST_URL = "";
    public static final String DOLOS_CHANNEL = "common";
    public static final String ALI_LOG_APP_VERSION_SUFFIX = "common";
    public static final String GIT_SHA = "5cad96a185";
    public static final String PUSH_ENV = "PROD";
    public static final String ENV = "RELEASE";
    public static final boolean IS_SUPPORT_UPDATE = true;
    public static final boolean LOG_DEBUG = false;
}
