// Stand-in for the push SDK of com.brinomex.privates: a notification as the app gets it (parsed by
// the app from JSON, or handed to its receiver by MTPushCloud).
package com.brinomex.privates.push.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NotificationMessage implements Serializable {
    private String messageId;
    private String title;
    private String content;
    private Map<String, String> extras;

    public NotificationMessage() {
    }

    public NotificationMessage(String messageId, String title, String content, Map<String, String> extras) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extras = extras == null ? null : new HashMap<>(extras);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{messageId='" + messageId + "', title='" + title + "', content='" + content
                + "', extras=" + extras + "}";
    }
}
