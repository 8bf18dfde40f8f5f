/*
 * Builds the assets screen's presenter by hand: the builder needs all three of a(), d() and b()
 * before c(), which throws IllegalStateException for the first missing part, and only a built
 * component can inject. Each a(target) call creates a new model, ImageLoader and presenter and
 * assigns it to the fragment's presenter field, overwriting any earlier one.
 */
package com.microsoft.clarity.db;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.AssetsModel;
import com.evnoto.client.mvp.presenter.AssetsPresenter;
import com.evnoto.client.mvp.ui.fragment.AssetsFragment;

/**
 * Component of {@code AssetsFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class AssetsComponent {

    /**
     * Set once by the constructor that c() calls, after c() has checked all three are non-null.
     */
    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.nb.a nb_a;

    private AssetsComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.nb.a nb_a) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.nb_a = nb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(AssetsFragment target) {
        // The new AssetsModel goes through nb_a.a and the presenter receives what that returns,
        // with nb_a.b() as its second argument; application() is passed to both model and
        // presenter.
        target.presenter = new AssetsPresenter(
                nb_a.a(new AssetsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                nb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.nb.a nb_a;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder b(com.microsoft.clarity.nb.a module) {
            this.nb_a = module;
            return this;
        }

        /**
         * The checks follow field order, so if several parts are missing the message names
         * AppComponent first.
         */
        public AssetsComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (nb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.a must be set");
            }
            return new AssetsComponent(appComponent, nb_d, nb_a);
        }
    }
}
