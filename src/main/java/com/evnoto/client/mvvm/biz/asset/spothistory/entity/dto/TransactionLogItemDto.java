/*
 * Immutable holder for one transaction log entry. The constructor stores eight nullable values,
 * and each getter returns one of them unchanged, with no validation or conversion. @Keep tells the
 * Android shrinker to keep the class and its members.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TransactionLogItemDto {

    @Nullable
    private final String memberId;

    @Nullable
    private final String remark;

    @Nullable
    private final String tradeType;

    /**
     * This value is held as text, and the class does no numeric parsing or formatting of it.
     */
    @Nullable
    private final String transAmount;

    /**
     * This field is boxed, so a missing time is null rather than 0, and a caller must check it
     * before unboxing.
     */
    @Nullable
    private final Long transTime;

    @Nullable
    private final Integer transType;

    @Nullable
    private final String vcoinId;

    @Nullable
    private final String vcoinName;

    /**
     * The argument order differs from the field order: vcoinId and vcoinName come second and
     * third, and remark and tradeType come last, so positional calls must follow this signature.
     */
    public TransactionLogItemDto(@Nullable String memberId, @Nullable String vcoinId, @Nullable String vcoinName, @Nullable String transAmount, @Nullable Long transTime, @Nullable Integer transType, @Nullable String remark, @Nullable String tradeType) {
        this.memberId = memberId;
        this.vcoinId = vcoinId;
        this.vcoinName = vcoinName;
        this.transAmount = transAmount;
        this.transTime = transTime;
        this.transType = transType;
        this.remark = remark;
        this.tradeType = tradeType;
    }

    @Nullable
    public final String getMemberId() {
        return this.memberId;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    @Nullable
    public final String getTradeType() {
        return this.tradeType;
    }

    @Nullable
    public final String getTransAmount() {
        return this.transAmount;
    }

    @Nullable
    public final Long getTransTime() {
        return this.transTime;
    }

    @Nullable
    public final Integer getTransType() {
        return this.transType;
    }

    @Nullable
    public final String getVcoinId() {
        return this.vcoinId;
    }

    @Nullable
    public final String getVcoinName() {
        return this.vcoinName;
    }
}
