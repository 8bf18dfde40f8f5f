/*
 * Describes a chain read from JSON and whether its address takes a memo.
 */
package com.evnoto.client.mvp.model.entity.assets;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ChainEntity {
    private static final int SUPPORT_MEMO = 1;
    /**
     * Gson fills this field from the JSON key chainName, not chain.
     */
    @SerializedName("chainName")
    private String chain;
    private int enableMemo;
    private String walletType;

    /**
     * True only when enableMemo equals 1. Zero or any other value counts as no memo.
     */
    public boolean isSupportMemo() {
        return enableMemo == SUPPORT_MEMO;
    }
}
