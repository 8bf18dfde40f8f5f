/*
 * Holds an int kycStatus and a note string; the status defaults to 0 when never set, and no status
 * codes are defined here.
 */
package com.evnoto.client.mvp.model.entity.account;

public class KYCStatusEntity {
    private int kycStatus;
    private String note;

    public int getKycStatus() {
        return this.kycStatus;
    }

    public String getNote() {
        return this.note;
    }

    public void setKycStatus(int kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
