/*
 * Row model for a multi-item list adapter, showing either a title with an original and a new value
 * or a centered styled title. getItemType returns the viewType fixed at construction, so a row
 * never changes layout; the texts and the loading flag stay settable.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LeverageInfoEntity implements MultiItemEntity {

    private String     title;
    private SpannableString centerTitle;
    private String originInfo;
    private String newInfo;
    private boolean isShowLoading;
    /**
     * Final and set once: the three-string constructor sets BODY, the other stores whatever the
     * caller passes.
     */
    private final int  viewType;

    /**
     * 内容行，类型固定为 BODY
     */
    public LeverageInfoEntity(String title, String originInfo, String newInfo) {
        // centerTitle stays null and isShowLoading false on this path.
        this.title = title;
        this.originInfo = originInfo;
        this.newInfo = newInfo;
        this.viewType = ViewType.BODY;
    }

    /**
     * 居中标题  头和身体通用
     */
    public LeverageInfoEntity(SpannableString centerTitle, int viewType) {
        // Blank strings rather than null, so the text getters return empty text on a
        // centered-title row.
        this.title = "";
        this.originInfo = "";
        this.newInfo = "";
        this.viewType = viewType;
        this.centerTitle = centerTitle;
    }

    public static final class ViewType{
        public static final int HEADER  = 0;
        public static final int BODY    = 1;
    }

    public SpannableString getCenterTitle() {
        return centerTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginInfo() {
        return originInfo;
    }

    public String getNewInfo() {
        return newInfo;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void setOriginInfo(String originInfo) {
        this.originInfo = originInfo;
    }

    public void setNewInfo(String newInfo) {
        this.newInfo = newInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCenterTitle(SpannableString centerTitle) {
        this.centerTitle = centerTitle;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
