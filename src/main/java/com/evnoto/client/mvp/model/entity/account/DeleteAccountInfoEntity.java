/*
 * Wraps a single long submissionTime with value equality, a matching hashCode and a toString that
 * prints it.
 */
package com.evnoto.client.mvp.model.entity.account;

public class DeleteAccountInfoEntity {
    private long submissionTime;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeleteAccountInfoEntity)) {
            return false;
        }
        DeleteAccountInfoEntity deleteAccountInfoEntity = (DeleteAccountInfoEntity) obj;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides it.
        if (!deleteAccountInfoEntity.canEqual(this)) {
            return false;
        }
        if (getSubmissionTime() != deleteAccountInfoEntity.getSubmissionTime()) {
            return false;
        }
        return true;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof DeleteAccountInfoEntity;
    }

    public long getSubmissionTime() {
        return this.submissionTime;
    }

    @Override
    public int hashCode() {
        long ownSubmissionTime = getSubmissionTime();
        // Starts from 1 * 59 and adds the XOR of the long's high and low halves; submissionTime 5
        // gives 59 + 5 = 64, and 0 gives 59.
        return (1 * 59) + ((int) ((ownSubmissionTime >>> 32) ^ ownSubmissionTime));
    }

    public void setSubmissionTime(long submissionTime) {
        this.submissionTime = submissionTime;
    }

    @Override
    public String toString() {
        return "DeleteAccountInfoEntity(submissionTime=" + getSubmissionTime() + ")";
    }
}
