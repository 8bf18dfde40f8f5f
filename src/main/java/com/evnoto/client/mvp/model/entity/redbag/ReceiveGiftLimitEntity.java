/*
 * Pairs an invite code and a packet id with a userLimit flag. Unlike ReceiveGiftInfoDetailEntity,
 * where userLimit is an int compared against 1, here it is already a boolean, false until set.
 */
package com.evnoto.client.mvp.model.entity.redbag;

public class ReceiveGiftLimitEntity {

    private String inviteCode;
    private String packetId;
    private boolean userLimit;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public boolean isUserLimit() {
        return userLimit;
    }

    public void setUserLimit(boolean userLimit) {
        this.userLimit = userLimit;
    }
}
