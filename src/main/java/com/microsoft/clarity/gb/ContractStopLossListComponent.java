/*
 * Hand-wires the presenter of the contract stop-loss list screen. The builder takes the
 * AppComponent and two modules, and b() builds only once all three are set. a(target) then assigns
 * a ContractStopLossListAcPresenter driven by a ContractStopLossListAcModel. Calls go in this
 * order: builder setters, then b(), then a(target).
 */
package com.microsoft.clarity.gb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.contract.ContractStopLossListAcModel;
import com.evnoto.client.mvp.presenter.contract.ContractStopLossListAcPresenter;
import com.evnoto.client.mvp.ui.activity.contract.ContractStopLossListActivity;

/**
 * Component of {@code ContractStopLossListActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ContractStopLossListComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.qb.m qb_m;

    private ContractStopLossListComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.qb.m qb_m) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.qb_m = qb_m;
    }

    /**
     * Returns a new, empty builder on each call. b() checks every part, so an unfilled builder can
     * never yield a component.
     */
    public static Builder b() {
        return new Builder();
    }

    /**
     * Nothing is cached. Each call constructs the model from the AppComponent's objects and the
     * application, runs it through qb_m.a(...), and takes the view from qb_m.b(). It then
     * overwrites target.presenter with the new presenter.
     */
    public void a(ContractStopLossListActivity target) {
        target.presenter = new ContractStopLossListAcPresenter(
                qb_m.a(new ContractStopLossListAcModel(appComponent.k(), appComponent.g(), appComponent.application())),
                qb_m.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.qb.m qb_m;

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

        public Builder d(com.microsoft.clarity.qb.m module) {
            this.qb_m = module;
            return this;
        }

        /**
         * A null passed to any setter counts as unset. The checks go AppComponent, then nb.d, then
         * qb.m, so each call reports only the first missing part.
         */
        public ContractStopLossListComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (qb_m == null) {
                throw new IllegalStateException("com.microsoft.clarity.qb.m must be set");
            }
            return new ContractStopLossListComponent(appComponent, nb_d, qb_m);
        }
    }
}
