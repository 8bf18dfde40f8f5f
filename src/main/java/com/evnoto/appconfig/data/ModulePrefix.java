/*
 * Holds path prefixes for the futures, otc, agent and p2p modules.
 * AppOriginalConfig.getModulePrefix reads them and serves the agent value for the "affiliates"
 * key.
 */
package com.evnoto.appconfig.data;

public class ModulePrefix {

    private String futures;
    private String otc;
    private String agent;

    private String p2p;

    public String getAgent() {
        return agent;
    }

    public String getFutures() {
        return futures;
    }

    public String getOtc() {
        return otc;
    }

    public String getP2p() {
        return p2p;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setFutures(String futures) {
        this.futures = futures;
    }

    public void setOtc(String otc) {
        this.otc = otc;
    }
}
