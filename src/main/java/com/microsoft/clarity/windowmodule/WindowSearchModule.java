package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code WindowSearchRecommendFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class WindowSearchModule {

    private final com.microsoft.clarity.hd.l view;

    public WindowSearchModule(com.microsoft.clarity.hd.l view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.l provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.k provideModel(com.microsoft.clarity.hd.k model) {
        return model;
    }
}
