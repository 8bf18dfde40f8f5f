package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractAssetFlowModel;
import com.evnoto.client.mvp.presenter.contract.ContractAssetFlowPresenter;
import com.evnoto.client.mvp.ui.fragment.contract.ContractAssetFlowFragment;

/**
 * Component of {@code ContractAssetFlowFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractAssetFlowComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.qb.a qb_a;

    private ContractAssetFlowComponent(AppComponent appComponent, com.microsoft.clarity.qb.a qb_a) {
        this.appComponent = appComponent;
        this.qb_a = qb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(ContractAssetFlowFragment target) {
        target.presenter = new ContractAssetFlowPresenter(
                qb_a.a(new ContractAssetFlowModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.qb.a qb_a;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.qb.a module) {
            this.qb_a = module;
            return this;
        }

        public ContractAssetFlowComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (qb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.a must be set");
            }
            return new ContractAssetFlowComponent(appComponent, qb_a);
        }
    }
}
