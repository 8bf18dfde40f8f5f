// Stand-in for the push SDK of com.brinomex.privates: a custom (in-app) message; no push service
// delivers one here.
package com.brinomex.privates.push.api;

public class CustomMessage {
    private String messageId;
    private String content;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', content='" + content + "'}";
    }
}
