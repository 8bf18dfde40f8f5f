/*
 * Gives an EarnDialog a model rather than a presenter: take a Builder from b(), set the
 * AppComponent (a), the nb module (c) and the pb module (d), build with Builder.b(), then call
 * a(dialog). Each a() call makes a new AccountOverviewAssetModel, the model type the account
 * overview screen also uses. It passes that model through pb_p.a and hands the result to setModel.
 */
package com.microsoft.clarity.fb;

import com.jess.arms.di.component.AppComponent;
import com.evnoto.client.mvp.model.assets.AccountOverviewAssetModel;
import com.evnoto.client.mvp.ui.fragment.assets.EarnDialog;

/**
 * Component of {@code EarnDialog}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the dialog's model.
 */
public final class EarnDialogComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.pb.EarnDialogModule pb_p;

    /**
     * Private: only Builder.b() constructs it.
     */
    private EarnDialogComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.pb.EarnDialogModule pb_p) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.pb_p = pb_p;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(EarnDialog target) {
        target.setModel(pb_p.a(new AccountOverviewAssetModel(appComponent.k(), appComponent.g(), appComponent.application())));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.pb.EarnDialogModule pb_p;

        private Builder() {
        }

        /**
         * Setters overwrite earlier values and return the same Builder for chaining.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.pb.EarnDialogModule module) {
            this.pb_p = module;
            return this;
        }

        /**
         * AppComponent is checked before nb, so when both are missing the IllegalStateException
         * names AppComponent.
         */
        public EarnDialogComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            return new EarnDialogComponent(appComponent, nb_d, pb_p);
        }
    }
}
