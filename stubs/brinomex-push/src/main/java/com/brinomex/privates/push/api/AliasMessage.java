// Stand-in for the push SDK of com.brinomex.privates: the result of setting an alias; no push service
// delivers one here.
package com.brinomex.privates.push.api;

public class AliasMessage {
    private String alias;
    private int code;

    @Override
    public String toString() {
        return "AliasMessage{alias='" + alias + "', code=" + code + "}";
    }
}
