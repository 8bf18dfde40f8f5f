/*
 * Wires the list screen by hand. A builder collects the app component and two modules, and build()
 * checks the required ones. inject(target) creates a presenter and stores it in the target's
 * presenter field. The presenter gets a model made from app-component objects and the application
 * and passed through the fragment module. It also gets the view from that module, more
 * app-component objects and a new ImageLoader.
 */
package com.microsoft.clarity.transactioncomponent;

import com.evnoto.client.mvp.model.transaction.SimpleListModel;
import com.evnoto.client.mvp.presenter.transaction.SimpleListPresenter;
import com.evnoto.client.mvp.ui.fragment.transaction.SimpleListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.module.ActivityModule;
import com.microsoft.clarity.transactionmodule.FragmentModule;

/**
 * Component of {@code SimpleListFragment}, in plain code: the builder takes the app component,
 * the host activity's module and the screen's module; inject sets the screen's presenter, built
 * with its model and view from the module and the app-wide objects of the app component.
 */
public final class ComponentBuilder {

    private final AppComponent appComponent;
    /**
     * May be null, since build() does not require it; getActivityModule() then returns null.
     */
    private final ActivityModule activityModule;
    private final FragmentModule fragmentModule;

    /**
     * Private: instances come only from Builder.build().
     */
    private ComponentBuilder(AppComponent appComponent, ActivityModule activityModule, FragmentModule fragmentModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ActivityModule getActivityModule() {
        return activityModule;
    }

    /**
     * Each call creates a new model and presenter, so injecting the same target twice replaces the
     * first presenter.
     */
    public void inject(SimpleListFragment target) {
        target.presenter = new SimpleListPresenter(
                fragmentModule.provideModel(new SimpleListModel(appComponent.k(), appComponent.g(), appComponent.application())),
                fragmentModule.provideView(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        /**
         * Sets the app component field.
         */
        public Builder activityComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(ActivityModule module) {
            this.activityModule = module;
            return this;
        }

        public Builder fragmentModule(FragmentModule module) {
            this.fragmentModule = module;
            return this;
        }

        /**
         * The app component and fragment module are required because inject() dereferences both. A
         * missing one throws IllegalStateException here rather than later.
         */
        public ComponentBuilder build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (fragmentModule == null) {
                throw new IllegalStateException("FragmentModule must be set");
            }
            return new ComponentBuilder(appComponent, activityModule, fragmentModule);
        }
    }
}
