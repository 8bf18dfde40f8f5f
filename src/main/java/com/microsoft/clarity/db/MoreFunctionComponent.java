/*
 * Builds the more-functions screen's presenter by hand: a built component needs a(), c() and d()
 * called on the builder, and b() throws IllegalStateException for the first unset part instead of
 * returning a half-filled component. Each a(target) call makes a fresh MoreFunctionModel,
 * ImageLoader and presenter and writes it to the activity's presenter field.
 */
package com.microsoft.clarity.db;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.MoreFunctionModel;
import com.evnoto.client.mvp.presenter.MoreFunctionPresenter;
import com.evnoto.client.mvp.ui.activity.morefucntion.MoreFunctionActivity;

/**
 * Component of {@code MoreFunctionActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class MoreFunctionComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.nb.o nb_o;

    private MoreFunctionComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.nb.o nb_o) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.nb_o = nb_o;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * The model is passed through nb_o.a and the presenter takes its result, with nb_o.b() as its
     * second argument; application() goes to both model and presenter.
     */
    public void a(MoreFunctionActivity target) {
        target.presenter = new MoreFunctionPresenter(
                nb_o.a(new MoreFunctionModel(appComponent.k(), appComponent.g(), appComponent.application())),
                nb_o.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.nb.o nb_o;

        private Builder() {
        }

        /**
         * Each setter returns the same builder for chaining, and calling one again overwrites the
         * earlier value.
         */
        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.o module) {
            this.nb_o = module;
            return this;
        }

        /**
         * Unlike AssetsComponent.Builder, here b() builds and c() sets the first module, so the
         * method letters do not carry over between components.
         */
        public MoreFunctionComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (nb_o == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.o must be set");
            }
            return new MoreFunctionComponent(appComponent, nb_d, nb_o);
        }
    }
}
