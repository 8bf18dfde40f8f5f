package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.AnnouncementListModel;

/**
 * Module of {@code AnnouncementListActivity}: hands out the screen as its view and
 * {@code AnnouncementListModel} as its model.
 */
public class g {

    private final com.microsoft.clarity.bd.b view;

    public g(com.microsoft.clarity.bd.b view) {
        this.view = view;
    }

    public com.microsoft.clarity.bd.a a(AnnouncementListModel model) {
        return model;
    }

    public com.microsoft.clarity.bd.b b() {
        return view;
    }
}
