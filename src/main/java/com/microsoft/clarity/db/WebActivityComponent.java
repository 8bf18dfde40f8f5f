package com.microsoft.clarity.db;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.WebActivityModel;
import com.evnoto.client.mvp.presenter.WebActivityPresenter;
import com.evnoto.client.mvp.ui.activity.WebActivity;

/**
 * Component of {@code WebActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class WebActivityComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.u nb_u;

    private WebActivityComponent(AppComponent appComponent, com.microsoft.clarity.nb.u nb_u) {
        this.appComponent = appComponent;
        this.nb_u = nb_u;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(WebActivity target) {
        target.presenter = new WebActivityPresenter(
                nb_u.a(new WebActivityModel(appComponent.k(), appComponent.g(), appComponent.application())),
                nb_u.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.u nb_u;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.u module) {
            this.nb_u = module;
            return this;
        }

        public WebActivityComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_u == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.u must be set");
            }
            return new WebActivityComponent(appComponent, nb_u);
        }
    }
}
