// Stand-in for the push SDK of com.brinomex.privates: a vendor push token; no push service delivers
// one here.
package com.brinomex.privates.push.api;

public class PlatformTokenMessage {
    private String platform;
    private String token;

    @Override
    public String toString() {
        return "PlatformTokenMessage{platform='" + platform + "', token='" + token + "'}";
    }
}
