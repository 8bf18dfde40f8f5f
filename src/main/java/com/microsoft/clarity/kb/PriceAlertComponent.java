/*
 * Builds the price-alert screen's presenter and needs this sequence: b() for a new builder, its a,
 * c and d setters in any order, its b() to build, then a(target) on the result. Final fields hold
 * the three references once built; every a(target) call still creates a new model, presenter and
 * ImageLoader and replaces whatever presenter the target held.
 */
package com.microsoft.clarity.kb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.market.PriceAlertModel;
import com.evnoto.client.mvp.presenter.market.PriceAlertPresenter;
import com.evnoto.client.mvp.ui.activity.market.PriceAlertActivity;

/**
 * Component of {@code PriceAlertActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class PriceAlertComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ub.m ub_m;

    /**
     * Reached only through Builder.b(), which has already rejected nulls, so all three fields are
     * non-null here.
     */
    private PriceAlertComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ub.m ub_m) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ub_m = ub_m;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * ub_m.a receives the model made from appComponent.k(), g() and application(), and its return
     * value, then ub_m.b(), lead the presenter's arguments.
     */
    public void a(PriceAlertActivity target) {
        target.presenter = new PriceAlertPresenter(
                ub_m.a(new PriceAlertModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ub_m.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ub.m ub_m;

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

        public Builder d(com.microsoft.clarity.ub.m module) {
            this.ub_m = module;
            return this;
        }

        /**
         * The order of the checks decides the message: if both modules are missing, nb.d is
         * reported first, and a null passed to any setter fails here rather than at that setter.
         */
        public PriceAlertComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ub_m == null) {
                throw new IllegalStateException("com.microsoft.clarity.ub.m must be set");
            }
            return new PriceAlertComponent(appComponent, nb_d, ub_m);
        }
    }
}
