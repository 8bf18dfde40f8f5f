/*
 * Holds the text, image URLs, link and optional local image resource for one home banner entry.
 */
package com.evnoto.client.mvp.model.entity;

public class HomeBannerActivityItem {
    public int mViewType = 0;

    public String mTitle;
    public String mSubTitle;
    public String[] mImageUrl;
    /**
     * Stays 0 until setImageDrawableResId is called; the constructor sets neither this nor
     * mViewType.
     */
    public int mImageDrawableResId;
    public String mLink;

    public HomeBannerActivityItem(String title, String subTitle, String[] imgUrl, String link) {
        this.mTitle = title;
        this.mSubTitle = subTitle;
        this.mImageUrl = imgUrl;
        this.mLink = link;
    }

    public void setImageDrawableResId(int resId) {
        this.mImageDrawableResId = resId;
    }
}
