package com.evnoto.client.mvvm.biz.market.datacenter.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Gson-mapped favorites record that holds one combined list of spot and contract symbols, stored
 * under the JSON key spotAndContractFavoriteList, plus the snyCollectedSymbolsId string.
 */
@Keep
public final class NewFavoriteUserLocalBean {

    @SerializedName("spotAndContractFavoriteList")
    @Nullable
    private CopyOnWriteArrayList<String> spotAndContractFavoriteList;

    @Nullable
    private String snyCollectedSymbolsId;

    public NewFavoriteUserLocalBean() {

    }

    @Nullable
    public final CopyOnWriteArrayList<String> getSpotAndContractFavoriteList() {
        // A null list, as after deserializing JSON without the key or after a null setter call,
        // becomes an empty list on first read, so this getter never returns null.
        if (spotAndContractFavoriteList == null) {
            spotAndContractFavoriteList = new CopyOnWriteArrayList<>();
        }
        return spotAndContractFavoriteList;
    }

    @Nullable
    public final String getSnyCollectedSymbolsId() {
        return snyCollectedSymbolsId;
    }

    public final void setSnyCollectedSymbolsId(@Nullable String snyCollectedSymbolsId) {
        this.snyCollectedSymbolsId = snyCollectedSymbolsId;
    }

    public final void setSpotAndContractFavoriteList(
        @Nullable CopyOnWriteArrayList<String> spotAndContractFavoriteList) {
        this.spotAndContractFavoriteList = spotAndContractFavoriteList;
    }
}
