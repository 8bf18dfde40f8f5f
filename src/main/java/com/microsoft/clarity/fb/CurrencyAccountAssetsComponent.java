/*
 * Wires a CurrencyAccountAssetsFragment by hand: take a Builder from the outer b(), set the
 * AppComponent (a), the nb module (c) and the pb module (d) in any order, build with Builder.b(),
 * then call a(fragment). The model comes from the account package, unlike the other asset screens.
 * Each a() call makes a new model, presenter and ImageLoader and replaces the fragment's
 * presenter.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.CurrencyAccountAssetsModel;
import com.evnoto.client.mvp.presenter.assets.CurrencyAccountAssetsPresenter;
import com.evnoto.client.mvp.ui.fragment.assets.CurrencyAccountAssetsFragment;

/**
 * Component of {@code CurrencyAccountAssetsFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class CurrencyAccountAssetsComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.m pb_m;

    /**
     * Private: only Builder.b() constructs it, with pieces it has already checked for null.
     */
    private CurrencyAccountAssetsComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.m pb_m) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_m = pb_m;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The model is passed through pb_m.a before the presenter gets it. pb_m.b() fills the second
     * argument, and application() is read for both model and presenter.
     */
    public void a(CurrencyAccountAssetsFragment target) {
        target.presenter = new CurrencyAccountAssetsPresenter(
                pb_m.a(new CurrencyAccountAssetsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                pb_m.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.m pb_m;

        private Builder() {
        }

        /**
         * Each setter returns the same Builder and overwrites any earlier value.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.pb.m module) {
            this.pb_m = module;
            return this;
        }

        /**
         * AppComponent is checked first, then nb, then pb, so the exception names the first
         * missing piece in that order.
         */
        public CurrencyAccountAssetsComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (pb_m == null) {
                throw new IllegalStateException("com.microsoft.clarity.pb.m must be set");
            }
            return new CurrencyAccountAssetsComponent(appComponent, nb_d, pb_m);
        }
    }
}
