/*
 * Builds the price-warning screen's presenter in a fixed call order: b() for a fresh builder, then
 * its a, c and d setters in any order, then its b() to build, and only then a(target). Once built,
 * the component's three references sit in final fields and never change, yet each a(target) call
 * makes a new model, presenter and ImageLoader and overwrites the target's presenter field.
 */
package com.microsoft.clarity.kb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.market.MarketPriceWarningModel;
import com.evnoto.client.mvp.presenter.market.MarketPriceWarningPresenter;
import com.evnoto.client.mvp.ui.activity.market.MarketPriceWarningActivity;

/**
 * Component of {@code MarketPriceWarningActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class MarketPriceWarningComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ub.j ub_j;

    private MarketPriceWarningComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ub.j ub_j) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ub_j = ub_j;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The model takes appComponent.k(), g() and application(); what ub_j.a(model) returns is the
     * presenter's first argument, followed by ub_j.b() and the AppComponent's h(), application()
     * and c().
     */
    public void a(MarketPriceWarningActivity target) {
        target.presenter = new MarketPriceWarningPresenter(
                ub_j.a(new MarketPriceWarningModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ub_j.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ub.j ub_j;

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

        /**
         * A null or repeated argument is accepted here; the last value wins, and a null only fails
         * at b().
         */
        public Builder d(com.microsoft.clarity.ub.j module) {
            this.ub_j = module;
            return this;
        }

        /**
         * The checks run in this order, so only the first unset reference is named: with just
         * a(...) called, the error cites nb.d although ub.j is unset too.
         */
        public MarketPriceWarningComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ub_j == null) {
                throw new IllegalStateException("com.microsoft.clarity.ub.j must be set");
            }
            return new MarketPriceWarningComponent(appComponent, nb_d, ub_j);
        }
    }
}
