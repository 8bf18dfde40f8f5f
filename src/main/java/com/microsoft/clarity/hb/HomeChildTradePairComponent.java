/*
 * Wires up the trade pair child fragment. The Builder gathers the app component and two module
 * instances and will not build until all three are set. After that, each a(target) call assembles
 * a new model and presenter and stores the presenter on the fragment.
 */
package com.microsoft.clarity.hb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.home.HomeChildTradePairModel;
import com.evnoto.client.mvp.presenter.home.HomeChildTradePairPresenter;
import com.evnoto.client.mvp.ui.fragment.home.HomeChildTradePairFragment;

/**
 * Component of {@code HomeChildTradePairFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class HomeChildTradePairComponent {

    /**
     * All three fields are set only through Builder.b(), which rejects nulls, so none of them is
     * ever null on a built component.
     */
    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.rb.a rb_a;

    private HomeChildTradePairComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.rb.a rb_a) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.rb_a = rb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * Each call builds a new model from appComponent.k(), g() and application() and passes it
     * through rb_a.a. That result and rb_a.b() become the presenter's first two arguments, and the
     * presenter replaces whatever target.presenter held before.
     */
    public void a(HomeChildTradePairFragment target) {
        target.presenter = new HomeChildTradePairPresenter(
                rb_a.a(new HomeChildTradePairModel(appComponent.k(), appComponent.g(), appComponent.application())),
                rb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.rb.a rb_a;

        private Builder() {
        }

        /**
         * Each setter returns the builder for chaining. Calling one twice keeps the last value,
         * and passing null is accepted here but makes b() throw.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.rb.a module) {
            this.rb_a = module;
            return this;
        }

        /**
         * The checks run in order (app component, nb_d, rb_a), so the exception names only the
         * first field still unset. For example, after only a(...) and d(...), it fails on nb_d.
         */
        public HomeChildTradePairComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (rb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.rb.a must be set");
            }
            return new HomeChildTradePairComponent(appComponent, nb_d, rb_a);
        }
    }
}
