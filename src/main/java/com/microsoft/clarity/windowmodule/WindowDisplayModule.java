package com.microsoft.clarity.windowmodule;

/**
 * Module of {@code WindowDisplayItemsChildFragment}: gives its presenter the screen as the view and the
 * screen's model under the model contract.
 */
public final class WindowDisplayModule {

    private final com.microsoft.clarity.hd.WindowDisplayItemsChildViewContract view;

    public WindowDisplayModule(com.microsoft.clarity.hd.WindowDisplayItemsChildViewContract view) {
        this.view = view;
    }

    public com.microsoft.clarity.hd.WindowDisplayItemsChildViewContract provideView() {
        return view;
    }

    public com.microsoft.clarity.hd.WindowDisplayItemsChildModelContract provideModel(com.microsoft.clarity.hd.WindowDisplayItemsChildModelContract model) {
        return model;
    }
}
