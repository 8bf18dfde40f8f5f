package com.microsoft.clarity.bk;

import com.evnoto.client.mvvm.biz.unifydialog.UnifyDialogPolicyManager;

/**
 * State of the home page's pop-up round. The home page reports its own life: k() its data started
 * loading (pull to refresh), h() resumed, g() paused, i() stopped; {@code a_4.f()} is called when
 * the whole app comes to the foreground (its start too). Both k() and f() make a round due and
 * fetch the pop-up policy from the server; resuming checks which pop-up to show, and so does j(),
 * the fetched list's arrival, while the home page shows and a round is due.
 */
public final class HomePopupRoundState {

    public static final HomePopupRoundState a_4 = new HomePopupRoundState();

    private boolean due;
    private boolean resumed;

    private HomePopupRoundState() {
    }

    /** The home page's data started loading: a round of pop-ups is due. */
    public static void k() {
        a_4.f();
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
    public void f() {
        synchronized (this) {
            due = true;
        }
        UnifyDialogPolicyManager.INSTANCE.refresh();
    }

    /** The pop-up list of the round came: shown now if the home page is showing. */
    public static void j() {
        synchronized (a_4) {
            if (!a_4.resumed || !a_4.due) {
                return;
            }
            a_4.due = false;
        }
        UnifyDialogPolicyManager.INSTANCE.checkWhichDialogToShow();
    }
}
