package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code FloatingWindowSearchResultFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class FloatingWindowModule {

    private final com.microsoft.clarity.hd.FloatingWindowSearchResultViewContract view;

    public FloatingWindowModule(com.microsoft.clarity.hd.FloatingWindowSearchResultViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.FloatingWindowSearchResultViewContract provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract provideModel(com.microsoft.clarity.hd.FloatingWindowSearchResultModelContract model) {
        return model;
    }
}
