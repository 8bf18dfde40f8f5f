package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.AnnouncementListModel;

/**
 * Module of {@code AnnouncementListActivity}: hands out the screen as its view and
 * {@code AnnouncementListModel} as its model.
 */
public class g {

    private final com.microsoft.clarity.bd.AnnouncementListViewContract view;

    public g(com.microsoft.clarity.bd.AnnouncementListViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.AnnouncementListModelContract a(AnnouncementListModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.AnnouncementListViewContract b() {
        return view;
    }
}
