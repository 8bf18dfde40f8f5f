package com.microsoft.clarity.bd;


/**
 * Model contract of {@code AnnouncementListModel}.
 */
public interface a extends com.jess.arms.mvp.IModel {

}
