package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code FloatingWindowSearchResultFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class FloatingWindowModule {

    private final com.microsoft.clarity.hd.b view;

    public FloatingWindowModule(com.microsoft.clarity.hd.b view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.b provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.a provideModel(com.microsoft.clarity.hd.a model) {
        return model;
    }
}
