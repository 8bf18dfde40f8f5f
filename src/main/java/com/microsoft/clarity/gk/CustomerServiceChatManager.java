package com.microsoft.clarity.gk;

import com.evnoto.client.app.utils.UserController;

import timber.log.Timber;

/**
 * Stand-in for the customer-service chat SDK's manager (the chat service can't be had here). It
 * keeps the state the app drives it with: v() sets the chat up (once, after startup), w() the
 * customer-service page opened, x() the page closed, y() the signed-in user changed, u() the app
 * came to the foreground. With no chat service there are no messages to fetch, so u() and y()
 * only take note of the user the chat would be opened for.
 */
public final class CustomerServiceChatManager {

    private static final CustomerServiceChatManager INSTANCE = new CustomerServiceChatManager();

    private boolean initialized;
    private boolean chatOpen;
    private String userId = "";

    private CustomerServiceChatManager() {
    }

    public static CustomerServiceChatManager e() {
        return INSTANCE;
    }

    /** The app came to the foreground. */
    public synchronized void u() {
        if (!initialized) {
            return;
        }
        refreshUser();
    }

    /** Sets the chat up; later calls do nothing. */
    public synchronized void v() {
        if (initialized) {
            return;
        }
        initialized = true;
        refreshUser();
        Timber.tag("CUSTOMER_SERVICE").i("chat set up (stand-in, no chat service)");
    }

    /** The customer-service page opened. */
    public synchronized void w() {
        chatOpen = true;
    }

    /** The customer-service page closed. */
    public synchronized void x() {
        chatOpen = false;
    }

    /** The signed-in user changed. */
    public synchronized void y() {
        refreshUser();
    }

    private void refreshUser() {
        String uid = UserController.getMemberId2();
        String current = uid == null ? "" : uid;
        if (!current.equals(userId)) {
            userId = current;
            Timber.tag("CUSTOMER_SERVICE").i("chat user changed, open=%s", chatOpen);
        }
    }
}
