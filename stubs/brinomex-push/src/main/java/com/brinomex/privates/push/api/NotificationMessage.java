// Stand-in for the push SDK of com.brinomex.privates: a notification as the app gets it (here only
// ever parsed by the app from JSON, as no push service delivers one).
package com.brinomex.privates.push.api;

import java.util.Map;

public class NotificationMessage {
    private String messageId;
    private String title;
    private String content;
    private Map<String, String> extras;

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
