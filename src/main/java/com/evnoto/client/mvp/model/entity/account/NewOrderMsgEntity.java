/*
 * Holds two flags given together at construction and changeable later through setters: whether an
 * update is full and whether there is a new message.
 */
package com.evnoto.client.mvp.model.entity.account;

public class NewOrderMsgEntity {
    private boolean isFullUpdate;
    private boolean hasNewMsg;

    /**
     * Both flags must be supplied up front, because the class has no no-argument constructor.
     */
    public NewOrderMsgEntity(boolean isFullUpdate, boolean hasNewMsg) {
        this.isFullUpdate = isFullUpdate;
        this.hasNewMsg = hasNewMsg;
    }

    public boolean isFullUpdate() {
        return isFullUpdate;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setFullUpdate(boolean fullUpdate) {
        isFullUpdate = fullUpdate;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
