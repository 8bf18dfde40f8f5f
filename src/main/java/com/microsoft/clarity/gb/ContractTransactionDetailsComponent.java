/*
 * Assembles the contract transaction details screen's dependencies. The nested builder gathers the
 * app-wide component and one module and refuses to build unless both are present. The resulting
 * component keeps them in final fields. Each injection then creates a new model and presenter from
 * those two sources, so repeated calls never reuse an earlier presenter.
 */
package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractTransactionDetailsModel;
import com.evnoto.client.mvp.presenter.contract.ContractTransactionDetailsPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractTransactionDetailsActivity;

/**
 * Component of {@code ContractTransactionDetailsActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractTransactionDetailsComponent {

    /**
     * Non-null once built, since the builder rejects missing values; shared by every injection
     * this component performs.
     */
    private final AppComponent appComponent;
    private final com.microsoft.clarity.qb.p qb_p;

    private ContractTransactionDetailsComponent(AppComponent appComponent, com.microsoft.clarity.qb.p qb_p) {
        this.appComponent = appComponent;
        this.qb_p = qb_p;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * Overwrites the target's presenter field directly. application() is read twice, once for the
     * model and once for the presenter, and a new ImageLoader is made per call.
     */
    public void a(ContractTransactionDetailsActivity target) {
        target.presenter = new ContractTransactionDetailsPresenter(
                qb_p.a(new ContractTransactionDetailsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_p.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.qb.p qb_p;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.qb.p module) {
            this.qb_p = module;
            return this;
        }

        /**
         * The setters accept null without complaint, so a skipped or null argument surfaces only
         * here, as an IllegalStateException.
         */
        public ContractTransactionDetailsComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (qb_p == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.p must be set");
            }
            return new ContractTransactionDetailsComponent(appComponent, qb_p);
        }
    }
}
