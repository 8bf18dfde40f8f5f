/*
 * Hand-wires the presenter of the contract confirmation pop screen. A builder gathers the
 * AppComponent and two modules and refuses to build until all three are set, and the resulting
 * component then assigns the screen's presenter through a(target). The pop screen gets a
 * ContractSettingPresenter over a ContractSettingModel, so it is driven by the contract setting
 * presenter and model types.
 */
package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractSettingModel;
import com.evnoto.client.mvp.presenter.contract.ContractSettingPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractConfirmationPopActivity;

/**
 * Component of {@code ContractConfirmationPopActivity}, in plain code: c() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractConfirmationPopComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.qb.j qb_j;

    private ContractConfirmationPopComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.qb.j qb_j) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.qb_j = qb_j;
    }

    /**
     * Every call returns a fresh builder with nothing set, so two builders never share state.
     */
    public static Builder c() {
        return new Builder();
    }

    /**
     * Builds a new model and presenter on every call, so a second call replaces the target's
     * presenter instead of reusing the first. The model passes through qb_j.a(...) before it
     * reaches the presenter, and qb_j.b() supplies the view argument.
     */
    public void a(ContractConfirmationPopActivity target) {
        target.presenter = new ContractSettingPresenter(
                qb_j.a(new ContractSettingModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_j.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.qb.j qb_j;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.qb.j module) {
            this.qb_j = module;
            return this;
        }

        /**
         * Setters can be called in any order and repeated, and the last value wins. Checks run
         * AppComponent first, then nb.d, then qb.j, so the exception names the first part left
         * unset.
         */
        public ContractConfirmationPopComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (qb_j == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.j must be set");
            }
            return new ContractConfirmationPopComponent(appComponent, nb_d, qb_j);
        }
    }
}
