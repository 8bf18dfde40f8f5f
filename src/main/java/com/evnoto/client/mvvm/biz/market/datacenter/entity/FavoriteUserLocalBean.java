/*
 * Gson-mapped record of a user's market favorites, with separate lists for spot and contract. It
 * holds the favorite symbols, custom groups and a snyCollectedSymbolsId string. The
 * favorite-symbol lists map to the JSON keys collectedSymbols and contractCollectedSymbols. Their
 * getters create an empty list when the field is null. Every list is a CopyOnWriteArrayList, so an
 * iterator works on a snapshot even while another thread adds or removes entries.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 用户行情收藏列表
 **/
@Keep
public final class FavoriteUserLocalBean {
    // 现货所有选中的收藏币种列表
    @SerializedName("collectedSymbols")
    @Nullable
    private CopyOnWriteArrayList<String> spotAllFavoriteList;

    // 合约所有选中的收藏币种列表
    @SerializedName("contractCollectedSymbols")
    @Nullable
    private CopyOnWriteArrayList<String> contractAllFavoriteList;

    // 现货自定义分组列表
    @Nullable
    private CopyOnWriteArrayList<Group> spotGroupList = new CopyOnWriteArrayList<>();

    // 合约自定义分组列表
    @Nullable
    private CopyOnWriteArrayList<Group> contractGroupList = new CopyOnWriteArrayList<>();

    @Nullable
    private String snyCollectedSymbolsId;

    @Nullable
    public final CopyOnWriteArrayList<String> getContractAllFavoriteList() {
        // A null field, as after deserializing JSON without the key or after a null setter call,
        // becomes an empty list on first read, so this getter never returns null.
        if (contractAllFavoriteList == null) {
            contractAllFavoriteList = new CopyOnWriteArrayList<>();
        }
        return contractAllFavoriteList;
    }

    public final void setContractAllFavoriteList(
        @Nullable CopyOnWriteArrayList<String> contractAllFavoriteList) {
        this.contractAllFavoriteList = contractAllFavoriteList;
    }

    @Nullable
    public final CopyOnWriteArrayList<Group> getContractGroupList() {
        // Unlike the favorite getters, the group getters return the stored list as is, and it is
        // null after setContractGroupList(null) or setSpotGroupList(null).
        return contractGroupList;
    }

    public final void setContractGroupList(@Nullable CopyOnWriteArrayList<Group> contractGroupList) {
        this.contractGroupList = contractGroupList;
    }

    @Nullable
    public final String getSnyCollectedSymbolsId() {
        return snyCollectedSymbolsId;
    }

    public final void setSnyCollectedSymbolsId(@Nullable String snyCollectedSymbolsId) {
        this.snyCollectedSymbolsId = snyCollectedSymbolsId;
    }

    @Nullable
    public final CopyOnWriteArrayList<String> getSpotAllFavoriteList() {
        // Same lazy creation as the contract list, so callers can add to the result without a null
        // check.
        if (spotAllFavoriteList == null) {
            spotAllFavoriteList = new CopyOnWriteArrayList<>();
        }
        return spotAllFavoriteList;
    }

    public final void setSpotAllFavoriteList(@Nullable CopyOnWriteArrayList<String> spotAllFavoriteList) {
        this.spotAllFavoriteList = spotAllFavoriteList;
    }

    @Nullable
    public final CopyOnWriteArrayList<Group> getSpotGroupList() {
        return spotGroupList;
    }

    public final void setSpotGroupList(@Nullable CopyOnWriteArrayList<Group> spotGroupList) {
        this.spotGroupList = spotGroupList;
    }
}
