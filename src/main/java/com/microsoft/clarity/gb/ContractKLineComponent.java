package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractKLineModel;
import com.evnoto.client.mvp.presenter.contract.ContractKLinePresenter;
import com.evnoto.client.mvp.ui.fragment.contract.ContractKLineFragment;

/**
 * Component of {@code ContractKLineFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractKLineComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.qb.d qb_d;

    private ContractKLineComponent(AppComponent appComponent, com.microsoft.clarity.qb.d qb_d) {
        this.appComponent = appComponent;
        this.qb_d = qb_d;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(ContractKLineFragment target) {
        target.presenter = new ContractKLinePresenter(
                qb_d.a(new ContractKLineModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_d.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.qb.d qb_d;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.qb.d module) {
            this.qb_d = module;
            return this;
        }

        public ContractKLineComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (qb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.d must be set");
            }
            return new ContractKLineComponent(appComponent, qb_d);
        }
    }
}
