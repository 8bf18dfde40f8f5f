/*
 * Holds one record of a coin amount, its type, time and note, with value equality over all six
 * fields. Some getters normalise their field before it is read: vcoinName becomes "" when empty,
 * amount becomes zero when null, and displayName falls back to a name obtained from
 * SpotMarketDataCenter. equals, hashCode and toString all go through those getters, so they see
 * the normalised values, not the raw fields.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;

public class AirdropRecordEntity {
    private BigDecimal amount;
    private String displayName;
    private String transNote;
    private long transTime;
    private int type;
    private String vcoinName;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AirdropRecordEntity)) {
            return false;
        }
        AirdropRecordEntity airdropRecordEntity = (AirdropRecordEntity) obj;
        // canEqual lets a subclass refuse equality with this class, and asking the other object
        // keeps equals symmetric when one side is a subclass.
        if (!airdropRecordEntity.canEqual(this)) {
            return false;
        }
        String ownVcoinName = getVcoinName();
        String otherVcoinName = airdropRecordEntity.getVcoinName();
        // Because getVcoinName turns null into "", a null name and an empty name compare equal
        // here.
        if (ownVcoinName != null ? !ownVcoinName.equals(otherVcoinName) : otherVcoinName != null) {
            return false;
        }
        String ownDisplayName = getDisplayName();
        String otherDisplayName = airdropRecordEntity.getDisplayName();
        if (ownDisplayName != null ? !ownDisplayName.equals(otherDisplayName) : otherDisplayName != null) {
            return false;
        }
        if (getTransTime() != airdropRecordEntity.getTransTime()) {
            return false;
        }
        BigDecimal ownAmount = getAmount();
        BigDecimal otherAmount = airdropRecordEntity.getAmount();
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 are unequal even though
        // compareTo treats them as the same.
        if (ownAmount != null ? !ownAmount.equals(otherAmount) : otherAmount != null) {
            return false;
        }
        if (getType() != airdropRecordEntity.getType()) {
            return false;
        }
        String ownTransNote = getTransNote();
        String otherTransNote = airdropRecordEntity.getTransNote();
        if (ownTransNote != null ? !ownTransNote.equals(otherTransNote) : otherTransNote != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 for null; for example vcoinName
        // "" adds 0, giving 59 after the first step.
        int transNoteHash = 43;
        int seed = 1 * 59;
        String ownVcoinName = getVcoinName();
        int afterVcoinName = seed + (ownVcoinName == null ? 43 : ownVcoinName.hashCode());
        String ownDisplayName = getDisplayName();
        int afterDisplayName = (afterVcoinName * 59) + (ownDisplayName == null ? 43 : ownDisplayName.hashCode());
        long ownTransTime = getTransTime();
        BigDecimal ownAmount = getAmount();
        // transTime is folded into 32 bits by XOR of its halves: 2^32 becomes (1 ^ 2^32) cast to
        // int, which is 1, the same as transTime 1.
        int hashCode = (((((afterDisplayName * 59) + ((int) ((ownTransTime >>> 32) ^ ownTransTime))) * 59) + (ownAmount == null ? 43 : ownAmount.hashCode())) * 59) + getType();
        String ownTransNote = getTransNote();
        int afterType = hashCode * 59;
        if (ownTransNote != null) {
            transNoteHash = ownTransNote.hashCode();
        }
        return afterType + transNoteHash;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof AirdropRecordEntity;
    }

    public BigDecimal getAmount() {
        BigDecimal bigDecimal = this.amount;
        // Never returns null; a missing amount reads as BigDecimal.ZERO without changing the
        // field.
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }

    public String getDisplayName() {
        // Falls back when displayName is null or empty, passing the raw vcoinName field, not the
        // normalised getter value, to SpotMarketDataCenter.N().K on every call.
        return TextUtils.isEmpty(this.displayName) ? SpotMarketDataCenter.N().K(this.vcoinName) : this.displayName;
    }

    public String getTransNote() {
        return this.transNote;
    }

    public long getTransTime() {
        return this.transTime;
    }

    public int getType() {
        return this.type;
    }

    public String getVcoinName() {
        return TextUtils.isEmpty(this.vcoinName) ? "" : this.vcoinName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTransNote(String transNote) {
        this.transNote = transNote;
    }

    public void setTransTime(long transTime) {
        this.transTime = transTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVcoinName(String vcoinName) {
        this.vcoinName = vcoinName;
    }

    @Override
    public String toString() {
        return "AirdropRecordEntity(vcoinName=" + getVcoinName() + ", displayName=" + getDisplayName() + ", transTime=" + getTransTime() + ", amount=" + getAmount() + ", type=" + getType() + ", transNote=" + getTransNote() + ")";
    }
}
