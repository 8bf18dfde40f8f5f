// Stand-in for the push SDK of com.brinomex.privates: the push service's side, which can't run here.
// What the service would get from the push cloud, a test hands to it here; like the service, it
// broadcasts each event to the app's receiver (the MTCommonReceiver subclass that the manifest
// declares for MTCommonReceiver.ACTION), which hands it to its callbacks.
package com.brinomex.privates.common.global;

import android.content.Context;
import android.content.Intent;

import com.brinomex.privates.common.component.MTCommonReceiver;
import com.brinomex.privates.push.api.NotificationMessage;

public final class MTPushCloud {

    private MTPushCloud() {
    }

    /** A notification arrived (the service shows it). */
    public static void notificationArrived(Context context, NotificationMessage message) {
        send(context, MTCommonReceiver.EVENT_NOTIFICATION_ARRIVED, message);
    }

    /** The user tapped a shown notification. */
    public static void notificationClicked(Context context, NotificationMessage message) {
        send(context, MTCommonReceiver.EVENT_NOTIFICATION_CLICKED, message);
    }

    private static void send(Context context, String event, NotificationMessage message) {
        MTGlobal.init(context);
        Intent intent = new Intent(MTCommonReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(MTCommonReceiver.EXTRA_EVENT, event);
        intent.putExtra(MTCommonReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
