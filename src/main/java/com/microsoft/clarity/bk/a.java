package com.microsoft.clarity.bk;

import com.evnoto.client.mvvm.biz.unifydialog.UnifyDialogPolicyManager;

/**
 * State of the home page's pop-up round. The home page reports its own life: k() its data started
 * loading (a new round of pop-ups is due), h() resumed, g() paused, i() stopped; {@code a_4.f()}
 * is called when the whole app comes back to the foreground, which makes a round due again.
 * Loading fetches the pop-up policy from the server; resuming checks which pop-up to show.
 */
public final class a {

    public static final a a_4 = new a();

    private boolean due;
    private boolean resumed;

    private a() {
    }

    /** The home page's data started loading: a round of pop-ups is due. */
    public static void k() {
        synchronized (a_4) {
            a_4.due = true;
        }
        UnifyDialogPolicyManager.INSTANCE.refresh();
    }

    /** The home page paused. */
    public static void g() {
        synchronized (a_4) {
            a_4.resumed = false;
        }
    }

    /** The home page resumed. */
    public static void h() {
        synchronized (a_4) {
            a_4.resumed = true;
        }
        UnifyDialogPolicyManager.INSTANCE.checkWhichDialogToShow();
    }

    /** The home page stopped. */
    public static void i() {
        synchronized (a_4) {
            a_4.resumed = false;
        }
    }

    /** The app came to the foreground: a round of pop-ups is due again. */
    public synchronized void f() {
        due = true;
    }
}
