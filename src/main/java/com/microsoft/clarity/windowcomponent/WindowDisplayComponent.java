/*
 * Assembles the presenter of WindowDisplayItemsChildFragment by hand. The Builder collects the
 * AppComponent and the WindowDisplayModule, build() rejects either one missing, and inject(target)
 * makes a new model and presenter from them and writes the presenter into the fragment's field.
 * Calls go builder(), both setters in any order, build(), then inject; the component keeps both
 * objects and reuses them on every inject call.
 */
package com.microsoft.clarity.windowcomponent;

import com.evnoto.client.mvp.model.window.WindowDisplayItemsChildModel;
import com.evnoto.client.mvp.presenter.window.WindowDisplayItemsChildPresenter;
import com.evnoto.client.mvp.ui.fragment.window.WindowDisplayItemsChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.windowmodule.WindowDisplayModule;

/**
 * Component of {@code WindowDisplayItemsChildFragment}, in plain code: the builder takes the app component and the
 * screen's module; inject sets the screen's presenter, built with its model and view from the
 * module and the app-wide objects of the app component.
 */
public final class WindowDisplayComponent {

    /**
     * Set once in the constructor; build() has already checked that neither is null.
     */
    private final AppComponent appComponent;
    private final WindowDisplayModule module;

    private WindowDisplayComponent(AppComponent appComponent, WindowDisplayModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new model and presenter, so injecting the same fragment again replaces its
     * earlier presenter.
     */
    public void inject(WindowDisplayItemsChildFragment target) {
        target.presenter = new WindowDisplayItemsChildPresenter(
                module.provideModel(new WindowDisplayItemsChildModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.provideView(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WindowDisplayModule module;

        private Builder() {
        }

        /**
         * A later call overwrites the earlier value; nothing is checked until build().
         */
        public Builder activityComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder windowDisplayModule(WindowDisplayModule module) {
            this.module = module;
            return this;
        }

        public WindowDisplayComponent build() {
            // Failing here keeps a null from surfacing later as a NullPointerException inside
            // inject.
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("WindowDisplayModule must be set");
            }
            return new WindowDisplayComponent(appComponent, module);
        }
    }
}
