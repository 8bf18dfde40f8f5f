// Stand-in for the push SDK of com.brinomex.privates: the result of a tag operation; no push service
// delivers one here.
package com.brinomex.privates.push.api;

import java.util.List;

public class TagMessage {
    private List<String> tags;
    private int code;

    @Override
    public String toString() {
        return "TagMessage{tags=" + tags + ", code=" + code + "}";
    }
}
