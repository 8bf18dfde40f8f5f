package com.microsoft.clarity.bd;


/**
 * Model contract of {@code AnnouncementListModel}.
 */
public interface AnnouncementListModelContract extends com.jess.arms.mvp.IModel {

}
