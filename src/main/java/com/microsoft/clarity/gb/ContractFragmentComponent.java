package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractModel;
import com.evnoto.client.mvp.presenter.contract.ContractPresenter;
import com.evnoto.client.mvp.ui.fragment.contract.ContractFragmentV2;

/**
 * Component of {@code ContractFragmentV2}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractFragmentComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.qb.g qb_g;

    private ContractFragmentComponent(AppComponent appComponent, com.microsoft.clarity.qb.g qb_g) {
        this.appComponent = appComponent;
        this.qb_g = qb_g;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(ContractFragmentV2 target) {
        target.presenter = new ContractPresenter(
                qb_g.a(new ContractModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_g.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.qb.g qb_g;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.qb.g module) {
            this.qb_g = module;
            return this;
        }

        public ContractFragmentComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (qb_g == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.g must be set");
            }
            return new ContractFragmentComponent(appComponent, qb_g);
        }
    }
}
