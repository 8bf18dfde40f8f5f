/*
 * Pairs a has flag with a submissionTime, with value equality over both. Each value has two
 * readers over the same field, has() with isHas() and submissionTime() with getSubmissionTime();
 * equals, hashCode and toString use the is/get forms.
 */
package com.evnoto.client.mvp.model.entity.account;

public class DeleteAccountUserRecordEntity {
    private boolean has;
    private long submissionTime;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeleteAccountUserRecordEntity)) {
            return false;
        }
        DeleteAccountUserRecordEntity deleteAccountUserRecordEntity = (DeleteAccountUserRecordEntity) obj;
        if (!deleteAccountUserRecordEntity.canEqual(this)) {
            return false;
        }
        if (isHas() != deleteAccountUserRecordEntity.isHas()) {
            return false;
        }
        return getSubmissionTime() == deleteAccountUserRecordEntity.getSubmissionTime();
    }

    @Override
    public int hashCode() {
        // True folds in as 79 and false as 97, then the result is multiplied by 59 and the time
        // hash added: has true with time 0 gives (59 + 79) * 59 = 8142, has false gives 156 * 59 =
        // 9204.
        int afterHas = (1 * 59) + (isHas() ? 79 : 97);
        long ownSubmissionTime = getSubmissionTime();
        return (afterHas * 59) + ((int) (ownSubmissionTime ^ (ownSubmissionTime >>> 32)));
    }

    public boolean canEqual(Object obj) {
        return obj instanceof DeleteAccountUserRecordEntity;
    }

    public long getSubmissionTime() {
        return this.submissionTime;
    }

    public boolean has() {
        return this.has;
    }

    public boolean isHas() {
        return this.has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public void setSubmissionTime(long submissionTime) {
        this.submissionTime = submissionTime;
    }

    public long submissionTime() {
        return this.submissionTime;
    }

    @Override
    public String toString() {
        return "DeleteAccountUserRecordEntity(has=" + isHas() + ", submissionTime=" + getSubmissionTime() + ")";
    }
}
