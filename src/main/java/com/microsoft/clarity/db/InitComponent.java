package com.microsoft.clarity.db;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.InitModel;
import com.evnoto.client.mvp.presenter.InitPresenter;
import com.evnoto.client.mvp.ui.activity.InitActivity;

/**
 * Component of {@code InitActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class InitComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.i nb_i;

    private InitComponent(AppComponent appComponent, com.microsoft.clarity.nb.i nb_i) {
        this.appComponent = appComponent;
        this.nb_i = nb_i;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(InitActivity target) {
        target.presenter = new InitPresenter(
                nb_i.a(new InitModel(appComponent.k(), appComponent.g(), appComponent.application())),
                nb_i.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.i nb_i;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.i module) {
            this.nb_i = module;
            return this;
        }

        public InitComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_i == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.i must be set");
            }
            return new InitComponent(appComponent, nb_i);
        }
    }
}
