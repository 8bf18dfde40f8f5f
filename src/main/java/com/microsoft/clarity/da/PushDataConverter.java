package com.microsoft.clarity.da;

import android.content.Context;

import com.brinomex.privates.push.api.NotificationMessage;
import com.evnoto.push.common.model.PushData;

import java.util.Collections;
import java.util.Map;

/**
 * Turns a push notification into the PushData the app opens: the title and message id of the
 * notification, and the links and extra info it carries in its extras under the PushData field
 * names. A null notification gives null.
 */
public final class PushDataConverter {

    private PushDataConverter() {
    }

    public static PushData a(NotificationMessage message, Context context) {
        if (message == null) {
            return null;
        }
        Map<String, String> extras = message.getExtras() != null ? message.getExtras() : Collections.emptyMap();
        PushData data = new PushData(message.getTitle(), extras.get("pushUrl"), message.getMessageId(),
                extras.get("extendsInfo"));
        data.setDynamicHrefUrl(extras.get("dynamicHrefUrl"));
        return data;
    }
}
