/*
 * Wires a ContractAccountAssetsFragment by hand: take a Builder from the outer b(), set the
 * AppComponent (a), the nb module (c) and the pb module (d) in any order, then build with
 * Builder.b() and call a(fragment). The two b() methods share a name but not a class. Each a()
 * call makes a new model, presenter and ImageLoader and replaces the fragment's presenter.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.assets.ContractAccountAssetsModel;
import com.evnoto.client.mvp.presenter.assets.ContractAccountAssetsPresenter;
import com.evnoto.client.mvp.ui.fragment.assets.ContractAccountAssetsFragment;

/**
 * Component of {@code ContractAccountAssetsFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractAccountAssetsComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.g pb_g;

    /**
     * Private: Builder.b() is the only caller, and it passes only non-null pieces.
     */
    private ContractAccountAssetsComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.g pb_g) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_g = pb_g;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * pb_g.a receives the freshly built model, and its result becomes the presenter's first
     * argument. pb_g.b() fills the second, and application() is read for both model and presenter.
     */
    public void a(ContractAccountAssetsFragment target) {
        target.presenter = new ContractAccountAssetsPresenter(
                pb_g.a(new ContractAccountAssetsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                pb_g.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.g pb_g;

        private Builder() {
        }

        /**
         * Setters return the same Builder for chaining and keep only the last value given.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.pb.g module) {
            this.pb_g = module;
            return this;
        }

        /**
         * AppComponent is checked before nb and nb before pb, so the exception names the first
         * missing piece in that order.
         */
        public ContractAccountAssetsComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (pb_g == null) {
                throw new IllegalStateException("com.microsoft.clarity.pb.g must be set");
            }
            return new ContractAccountAssetsComponent(appComponent, nb_d, pb_g);
        }
    }
}
