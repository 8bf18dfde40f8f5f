/*
 * Holds one language's host and share host; AppOriginalConfig reads these from its localized table
 * and from its global host field.
 */
package com.evnoto.appconfig.data;

public class LocalizedHost {

    private String host;

    private String shareHost;

    public String getHost() {
        return host;
    }

    public String getShareHost() {
        return shareHost;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setShareHost(String shareHost) {
        this.shareHost = shareHost;
    }

}
