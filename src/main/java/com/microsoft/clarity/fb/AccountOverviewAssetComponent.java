/*
 * Wires an AccountOverviewAssetFragment by hand: take a Builder from b(), set the AppComponent
 * (Builder.b), the nb module (d) and the pb module (a) in any order, build with Builder.c(), then
 * call a(fragment). Nothing is cached, so each a() call creates a new model, presenter and
 * ImageLoader and replaces the presenter the fragment held.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.assets.AccountOverviewAssetModel;
import com.evnoto.client.mvp.presenter.assets.AccountOverviewAssetPresenter;
import com.evnoto.client.mvp.ui.fragment.assets.AccountOverviewAssetFragment;

/**
 * Component of {@code AccountOverviewAssetFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class AccountOverviewAssetComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.a pb_a;

    /**
     * Private: only Builder.c() constructs it, after its null checks pass.
     */
    private AccountOverviewAssetComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.a pb_a) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_a = pb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The model is made from three AppComponent values and passed through pb_a.a before the
     * presenter gets it. pb_a.b() fills the second argument, and application() is read once for
     * the model and again for the presenter.
     */
    public void a(AccountOverviewAssetFragment target) {
        target.presenter = new AccountOverviewAssetPresenter(
                pb_a.a(new AccountOverviewAssetModel(appComponent.k(), appComponent.g(), appComponent.application())),
                pb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.a pb_a;

        private Builder() {
        }

        /**
         * Setters overwrite any earlier value and return the same Builder so calls chain. Nothing
         * is checked until c().
         */
        public Builder b(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder a(com.microsoft.clarity.pb.a module) {
            this.pb_a = module;
            return this;
        }

        /**
         * Checks run AppComponent first, then nb, then pb, so when several are missing the
         * IllegalStateException names only the first.
         */
        public AccountOverviewAssetComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (pb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.pb.a must be set");
            }
            return new AccountOverviewAssetComponent(appComponent, nb_d, pb_a);
        }
    }
}
