package com.microsoft.clarity.nb;

import com.evnoto.client.mvp.model.window.FloatingWindowSettingModel;

/**
 * Module of {@code FloatingWindowSettingActivity}: hands out the screen as its view and
 * {@code FloatingWindowSettingModel} as its model.
 */
public class f {

    private final com.microsoft.clarity.hd.FloatingWindowSettingViewContract view;

    public f(com.microsoft.clarity.hd.FloatingWindowSettingViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.FloatingWindowSettingModelContract a(FloatingWindowSettingModel model) {
        return model;
    }

    public com.microsoft.clarity.hd.FloatingWindowSettingViewContract b() {
        return view;
    }
}
