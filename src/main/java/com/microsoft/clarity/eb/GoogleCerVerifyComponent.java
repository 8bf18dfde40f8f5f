/*
 * Builds the presenter of GoogleCerVerifyActivity. A Builder from b() collects the AppComponent,
 * an nb.d and an ob.t through a(), c() and d(). Its b() checks them and creates the component,
 * whose a(target) assigns target.presenter. The model gets three objects from the AppComponent and
 * goes through ob_t.a before it reaches the presenter, next to ob_t.b() and further AppComponent
 * objects.
 */
package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.GoogleCerVerifyModel;
import com.evnoto.client.mvp.presenter.account.GoogleCerVerifyPresenter;
import com.evnoto.client.mvp.ui.activity.account.GoogleCerVerifyActivity;

/**
 * Component of {@code GoogleCerVerifyActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class GoogleCerVerifyComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ob.t ob_t;

    private GoogleCerVerifyComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ob.t ob_t) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ob_t = ob_t;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * Each call builds a fresh model, presenter and ImageLoader; calling it again on the same
     * activity replaces that activity's presenter.
     */
    public void a(GoogleCerVerifyActivity target) {
        target.presenter = new GoogleCerVerifyPresenter(
                ob_t.a(new GoogleCerVerifyModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_t.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ob.t ob_t;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The setters may run in any order and return this for chaining; a later call overwrites
         * an earlier value.
         */
        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.ob.t module) {
            this.ob_t = module;
            return this;
        }

        /**
         * Fails fast with IllegalStateException if any of the three is null, checked in the order
         * AppComponent, nb.d, ob.t. Because the constructor is private, a component never holds a
         * null field.
         */
        public GoogleCerVerifyComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ob_t == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.t must be set");
            }
            return new GoogleCerVerifyComponent(appComponent, nb_d, ob_t);
        }
    }
}
