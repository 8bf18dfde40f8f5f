/*
 * Holds one filter choice: a display text, either a string key or an int key, and a selection flag
 * toggled through setCheck.
 */
package com.evnoto.client.mvp.model.account;

public class ContractAssetFlowFilterEntity {
    private String content;
    private String leverState;
    private int state;
    /**
     * Starts false, so a new option stays unselected until setCheck(true) is called.
     */
    private boolean isCheck = false;

    /**
     * Sets only leverState and content, so state stays 0.
     */
    public ContractAssetFlowFilterEntity(String leverState, String content) {
        this.leverState = leverState;
        this.content = content;
    }

    /**
     * Sets only state and content, so leverState stays null.
     */
    public ContractAssetFlowFilterEntity(int state, String content) {
        this.state = state;
        this.content = content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeverState() {
        return leverState;
    }

    public void setLeverState(String leverState) {
        this.leverState = leverState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
