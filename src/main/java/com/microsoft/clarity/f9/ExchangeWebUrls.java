package com.microsoft.clarity.f9;

import com.evnoto.client.app.utils.AppConfigUtil;

/**
 * Addresses of the exchange's web pages opened in the in-app browser. Each is a path under the
 * localized web address of the current site ({@link AppConfigUtil#getLocalizedBaseUrl2()}).
 */
public final class ExchangeWebUrls {

    private ExchangeWebUrls() {
    }

    static String page(String path) {
        String base = AppConfigUtil.getLocalizedBaseUrl2();
        if (base == null) {
            base = "";
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    /** The help center. */
    public static String w() {
        return page("/support");
    }

    /** The user's annual trading summary. */
    public static String D() {
        return page("/annual-summary");
    }

    /** The futures beginner's guide. */
    public static String j() {
        return page("/futures/guide");
    }

    /** Copy trading. */
    public static String k() {
        return page("/copy-trading");
    }

    /** The futures automatic margin top-up explanation. */
    public static String i() {
        return page("/futures/auto-add-margin");
    }

    /** The futures funding rate explanation. */
    public static String n() {
        return page("/futures/funding-rate");
    }

    /** The user agreement. */
    public static String t() {
        return page("/user-agreement");
    }

    /** The privacy policy. */
    public static String v() {
        return page("/privacy-policy");
    }

    /** The withdrawal agreement the withdrawal risk warning asks to accept. */
    public static String u() {
        return page("/withdraw-agreement");
    }

    /** The anti-fraud notice linked from the withdrawal risk warning. */
    public static String b() {
        return page("/anti-fraud");
    }

    /** The withdrawal declaration linked from the withdrawal risk warning. */
    public static String C() {
        return page("/withdraw-declaration");
    }

    /** Futures pages. */
    public static final class a {
        private a() {
        }

        /** Contract details. */
        public static String a() {
            return page("/futures/info");
        }

        /** Trading rules. */
        public static String b() {
            return page("/futures/trading-rules");
        }
    }

    /** Platform pages. */
    public static final class b {
        private b() {
        }

        /** Platform introduction. */
        public static String a() {
            return page("/platform-introduction");
        }
    }
}
