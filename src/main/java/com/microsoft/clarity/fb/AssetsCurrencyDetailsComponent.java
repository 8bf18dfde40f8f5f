/*
 * Wires an AssetsCurrencyDetailsFragment by hand: take a Builder from b(), set the AppComponent
 * (Builder.a), the nb module (d) and the pb module (b) in any order, build with Builder.c(), then
 * call a(fragment). Nothing is cached, so each a() call creates a new model, presenter and
 * ImageLoader and overwrites the fragment's presenter field.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.assets.AssetsCurrencyDetailsModel;
import com.evnoto.client.mvp.presenter.assets.AssetsCurrencyDetailsPresenter;
import com.evnoto.client.mvp.ui.fragment.assets.AssetsCurrencyDetailsFragment;

/**
 * Component of {@code AssetsCurrencyDetailsFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class AssetsCurrencyDetailsComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.d pb_d;

    /**
     * Private: only Builder.c() constructs it, once all three arguments pass its null checks.
     */
    private AssetsCurrencyDetailsComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.d pb_d) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_d = pb_d;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The model is built from three AppComponent values and passed through pb_d.a. pb_d.b()
     * supplies the presenter's second argument, and application() is read once for the model and
     * again for the presenter.
     */
    public void a(AssetsCurrencyDetailsFragment target) {
        target.presenter = new AssetsCurrencyDetailsPresenter(
                pb_d.a(new AssetsCurrencyDetailsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                pb_d.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.d pb_d;

        private Builder() {
        }

        /**
         * Each setter overwrites the earlier value and returns the same Builder, so calls chain.
         * Nothing is checked before c().
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder b(com.microsoft.clarity.pb.d module) {
            this.pb_d = module;
            return this;
        }

        /**
         * Checks run AppComponent first, then nb, then pb, so when several are missing the
         * IllegalStateException names only the first.
         */
        public AssetsCurrencyDetailsComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (pb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.pb.d must be set");
            }
            return new AssetsCurrencyDetailsComponent(appComponent, nb_d, pb_d);
        }
    }
}
