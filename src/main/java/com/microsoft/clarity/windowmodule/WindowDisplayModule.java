package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code WindowDisplayItemsChildFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class WindowDisplayModule {

    private final com.microsoft.clarity.hd.f view;

    public WindowDisplayModule(com.microsoft.clarity.hd.f view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.f provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.e provideModel(com.microsoft.clarity.hd.e model) {
        return model;
    }
}
