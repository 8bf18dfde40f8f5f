package com.microsoft.clarity.ma;

/**
 * State of the running app session, kept in memory and reset by i() when the app is left:
 * <ul>
 * <li>c()/n() the price the futures K-line follows (0 last price, 1 and 2 the other price
 * types); j() goes back to the last price, the only one the one-second K-line has;</li>
 * <li>e()/k() whether the config patch was already checked on the way to the login screen;</li>
 * <li>f()/l() whether the app update goes on downloading in the background (no progress
 * dialog);</li>
 * <li>g()/p() whether the logged-in check of the main screen already ran;</li>
 * <li>h()/q() whether the spot tickers were loaded.</li>
 * </ul>
 */
public final class AppSessionState {

    private static final AppSessionState INSTANCE = new AppSessionState();

    private volatile int priceType;
    private volatile boolean patchChecked;
    private volatile boolean downloadInBackground;
    private volatile boolean loginEnsured;
    private volatile boolean spotTickersLoaded;

    private AppSessionState() {
    }

    public static AppSessionState d() {
        return INSTANCE;
    }

    public int c() {
        return priceType;
    }

    public void n(int type) {
        priceType = type;
    }

    public void j() {
        priceType = 0;
    }

    public boolean e() {
        return patchChecked;
    }

    public void k(boolean checked) {
        patchChecked = checked;
    }

    public boolean f() {
        return downloadInBackground;
    }

    public void l(boolean inBackground) {
        downloadInBackground = inBackground;
    }

    public boolean g() {
        return loginEnsured;
    }

    public void p(boolean ensured) {
        loginEnsured = ensured;
    }

    public boolean h() {
        return spotTickersLoaded;
    }

    public void q(boolean loaded) {
        spotTickersLoaded = loaded;
    }

    public void i() {
        priceType = 0;
        patchChecked = false;
        downloadInBackground = false;
        loginEnsured = false;
        spotTickersLoaded = false;
    }
}
