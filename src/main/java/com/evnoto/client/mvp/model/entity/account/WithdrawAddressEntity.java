/*
 * Models a withdrawal address entry for a coin and chain, holding memo support, whitelist,
 * selection and disabled flags, and an asset id. The view type is fixed by the constructor and
 * returned from getItemType, so a multi-type list can pick the row layout. getChain, getId and
 * getMemo turn null or empty values into "", while the other getters return fields as stored.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawAddressEntity implements Serializable, MultiItemEntity {

    private String id;

    public static final class ViewType {
        public static final int VIEW_ITEM = 0;
        public static final int VIEW_NO_DATA = 1;
    }
    private String vcoinName;
    /**
     * Gson fills this field from the JSON key chainName, so renaming the Java field does not
     * change the wire format. getChain and setChain use the Java name.
     */
    @SerializedName(value = "chainName")
    private String chain;
    private String address;
    private boolean inWhiteList;
    private String memo;
    private String addressTab;
    /**
     * 是否可以输入memo信息
     */
    public boolean isSupportMemo=false;
    /**
     * Assigned only in the constructor. If it is never assigned, the int default of 0 matches
     * ViewType.VIEW_ITEM.
     */
    private int viewType;


    private boolean isChecked;
    private boolean generalAddress;
    private boolean isDisable;
    private String assetId;


    /**
     * Maps null and empty to "" so that display code never receives null here. getAddress and
     * getAddressTab return their fields without this step.
     */
    public String getChain() {
        if (TextUtils.isEmpty(chain)) {
            return "";
        }
        return chain;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public String getMemo() {
        if (TextUtils.isEmpty(memo)) {
            return "";
        }
        return memo;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressTab(){
        return addressTab;
    }
    public String getAssetId() {
        return assetId;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Returns the stored address, which is identical to getAddress. No memo is added.
     */
    public String getNoMemoAddress(){
        return address;
    }

    public boolean isChecked(){
        return isChecked;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isGeneralAddress() {
        return generalAddress;
    }

    public boolean isInWhiteList() {
        return inWhiteList;
    }

    public boolean isSupportMemo() {
        return isSupportMemo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTab(String addressTab) {
        this.addressTab = addressTab;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    /**
     * This is the only constructor, so any code that creates an entry must supply one of the
     * ViewType values.
     */
    public WithdrawAddressEntity(int viewType) {
        this.viewType=viewType;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setGeneralAddress(boolean generalAddress) {
        this.generalAddress = generalAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInWhiteList(boolean inWhiteList) {
        this.inWhiteList = inWhiteList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSupportMemo(boolean supportMemo) {
        isSupportMemo = supportMemo;
    }
}
