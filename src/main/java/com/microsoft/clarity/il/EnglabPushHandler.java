package com.microsoft.clarity.il;

import android.content.Context;

import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.push.common.model.PushData;

/**
 * Handles the notifications of the push channel: b(context, data) when one arrives, a(context, data)
 * when the user taps it, which opens the page the push links to. {@link #a_4} gives the device's
 * push id.
 */
public final class EnglabPushHandler {

    public static final Companion a_4 = new Companion();

    public static final EnglabPushHandler b = new EnglabPushHandler();

    private EnglabPushHandler() {
    }

    /** A notification was tapped: opens what it links to. */
    public void a(Context context, PushData data) {
        HomeCallBackUtils.handlePush(context, data);
    }

    /** A notification arrived; the push service shows it, so it is only logged here. */
    public void b(Context context, PushData data) {
        if (data == null) {
            return;
        }
        com.microsoft.clarity.il.EnglabPushLog.a("push arrived: " + data.getPushTitle() + " " + data.getPushUrl());
    }

    public static final class Companion {

        private Companion() {
        }

        /** The device's id at the push service, "" while it has none. */
        public String a(Context context) {
            return com.microsoft.clarity.y9.PushChannelHelper.b(context);
        }
    }
}
