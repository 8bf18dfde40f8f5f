package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code WindowSearchRecommendFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class WindowSearchModule {

    private final com.microsoft.clarity.hd.WindowSearchRecommendViewContract view;

    public WindowSearchModule(com.microsoft.clarity.hd.WindowSearchRecommendViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.WindowSearchRecommendViewContract provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.WindowSearchRecommendModelContract provideModel(com.microsoft.clarity.hd.WindowSearchRecommendModelContract model) {
        return model;
    }
}
