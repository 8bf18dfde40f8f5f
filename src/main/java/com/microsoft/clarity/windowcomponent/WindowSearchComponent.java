/*
 * Assembles the presenter of WindowSearchRecommendFragment by hand. The Builder collects the
 * AppComponent and the WindowSearchModule, build() rejects either one missing, and inject(target)
 * makes a new model and presenter from them and writes the presenter into the fragment's field.
 * Calls go builder(), both setters in any order, build(), then inject; the component keeps both
 * objects and reuses them on each inject call.
 */
package com.microsoft.clarity.windowcomponent;

import com.evnoto.client.mvp.model.window.WindowSearchRecommendModel;
import com.evnoto.client.mvp.presenter.window.WindowSearchRecommendPresenter;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.windowmodule.WindowSearchModule;

/**
 * Component of {@code WindowSearchRecommendFragment}, in plain code: the builder takes the app component and the
 * screen's module; inject sets the screen's presenter, built with its model and view from the
 * module and the app-wide objects of the app component.
 */
public final class WindowSearchComponent {

    /**
     * Set once in the constructor; build() has already checked that neither is null.
     */
    private final AppComponent appComponent;
    private final WindowSearchModule module;

    private WindowSearchComponent(AppComponent appComponent, WindowSearchModule module) {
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
    public void inject(WindowSearchRecommendFragment target) {
        target.presenter = new WindowSearchRecommendPresenter(
                module.provideModel(new WindowSearchRecommendModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.provideView(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WindowSearchModule module;

        private Builder() {
        }

        /**
         * A later call overwrites the earlier value; nothing is checked until build().
         */
        public Builder activityComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder windowSearchModule(WindowSearchModule module) {
            this.module = module;
            return this;
        }

        public WindowSearchComponent build() {
            // Failing here keeps a null from surfacing later as a NullPointerException inside
            // inject.
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("WindowSearchModule must be set");
            }
            return new WindowSearchComponent(appComponent, module);
        }
    }
}
