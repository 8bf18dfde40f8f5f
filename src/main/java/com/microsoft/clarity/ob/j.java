package com.microsoft.clarity.ob;

import com.evnoto.client.mvp.model.account.BackupSecretKeyModel;

/**
 * Module of {@code BackupSecretKeyActivity}: hands out the screen as its view and
 * {@code BackupSecretKeyModel} as its model.
 */
public class j {

    private final com.microsoft.clarity.zc.BackupSecretKeyViewContract view;

    public j(com.microsoft.clarity.zc.BackupSecretKeyViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.zc.BackupSecretKeyModelContract a(BackupSecretKeyModel model) {
        return model;
    }

    public com.microsoft.clarity.zc.BackupSecretKeyViewContract b() {
        return view;
    }
}
