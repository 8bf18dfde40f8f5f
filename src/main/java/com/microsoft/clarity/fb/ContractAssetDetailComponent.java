/*
 * Wires a ContractAssetDetailActivity by hand: take a Builder from the outer b(), set the
 * AppComponent (a), the nb module (c) and the pb module (d) in any order, build with Builder.b(),
 * then call a(activity). Outer b() returns a Builder while Builder.b() returns the component.
 * Every a() call makes a new model, presenter and ImageLoader and replaces the activity's
 * presenter.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.assets.ContractAssetDetailModel;
import com.evnoto.client.mvp.presenter.assets.ContractAssetDetailPresenter;
import com.evnoto.client.mvp.ui.activity.assets.ContractAssetDetailActivity;

/**
 * Component of {@code ContractAssetDetailActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractAssetDetailComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.j pb_j;

    /**
     * Private: only Builder.b() constructs it, after checking all three pieces.
     */
    private ContractAssetDetailComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.j pb_j) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_j = pb_j;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The new model passes through pb_j.a before reaching the presenter. pb_j.b() gives the second
     * argument, and application() is read once for the model and again for the presenter.
     */
    public void a(ContractAssetDetailActivity target) {
        target.presenter = new ContractAssetDetailPresenter(
                pb_j.a(new ContractAssetDetailModel(appComponent.k(), appComponent.g(), appComponent.application())),
                pb_j.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.j pb_j;

        private Builder() {
        }

        /**
         * Setters return the same Builder so calls chain, and a repeated call keeps the last
         * value.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.pb.j module) {
            this.pb_j = module;
            return this;
        }

        /**
         * Order of checks is AppComponent, nb, pb; with several missing, only the first appears in
         * the IllegalStateException.
         */
        public ContractAssetDetailComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (pb_j == null) {
                throw new IllegalStateException("com.microsoft.clarity.pb.j must be set");
            }
            return new ContractAssetDetailComponent(appComponent, nb_d, pb_j);
        }
    }
}
