package com.microsoft.clarity.xb;

import android.content.Context;

/**
 * Settings of the device-risk module, made with the builder {@link b.a}: the application context,
 * the app version, member id, device token (the device udid; it is required), debug mode, the
 * product name, the report service and the log output.
 */
public final class b {

    private final Context context;
    private final String appVersion;
    private final String memberId;
    private final String token;
    private final boolean debug;
    private final String product;
    private final com.microsoft.clarity.ic.c reportApi;
    private final com.microsoft.clarity.xb.a logger;

    private b(a builder) {
        this.context = builder.context;
        this.appVersion = builder.appVersion == null ? "" : builder.appVersion;
        this.memberId = builder.memberId == null ? "" : builder.memberId;
        this.token = builder.token == null ? "" : builder.token;
        this.debug = builder.debug;
        this.product = builder.product == null ? "" : builder.product;
        this.reportApi = builder.reportApi;
        this.logger = builder.logger;
    }

    /** The application context. */
    public Context a() {
        return context;
    }

    /** The app version name. */
    public String b() {
        return appVersion;
    }

    /** Whether the module runs in debug mode (logs its steps). */
    public boolean c() {
        return debug;
    }

    /** The report service, or null when none was given. */
    public com.microsoft.clarity.ic.c d() {
        return reportApi;
    }

    /** The log output, or null when none was given. */
    public com.microsoft.clarity.xb.a e() {
        return logger;
    }

    /** A readable description of the settings, for the log. */
    public String f() {
        return "{appVersion=" + appVersion + ", memberId=" + memberId + ", token=" + token
                + ", debug=" + debug + ", product=" + product + ", reportApi=" + (reportApi != null)
                + ", logger=" + (logger != null) + "}";
    }

    /** The device token (never null, empty when not set). */
    public String g() {
        return token;
    }

    /** The member id. */
    public String h() {
        return memberId;
    }

    /** The product name. */
    public String i() {
        return product;
    }

    public static final class a {
        private final Context context;
        private String appVersion;
        private String memberId;
        private String token;
        private boolean debug;
        private String product;
        private com.microsoft.clarity.ic.c reportApi;
        private com.microsoft.clarity.xb.a logger;

        public a(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public a a(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public b b() {
            return new b(this);
        }

        public a c(String product) {
            this.product = product;
            return this;
        }

        public a d(boolean debug) {
            this.debug = debug;
            return this;
        }

        public a m(com.microsoft.clarity.xb.a logger) {
            this.logger = logger;
            return this;
        }

        public a n(String memberId) {
            this.memberId = memberId;
            return this;
        }

        public a o(com.microsoft.clarity.ic.c reportApi) {
            this.reportApi = reportApi;
            return this;
        }

        public a p(String token) {
            this.token = token;
            return this;
        }
    }
}
