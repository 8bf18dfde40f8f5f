package com.microsoft.clarity.jb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.maintab.HomePageModel;
import com.evnoto.client.mvp.presenter.maintab.HomePagePresenter;
import com.evnoto.client.mvp.ui.fragment.HomePageFragment;

/**
 * Component of {@code HomePageFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter,
 * built with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class HomePageComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.tb.d tb_d;

    private HomePageComponent(AppComponent appComponent, com.microsoft.clarity.tb.d tb_d) {
        this.appComponent = appComponent;
        this.tb_d = tb_d;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(HomePageFragment target) {
        target.presenter = new HomePagePresenter(
                tb_d.a(new HomePageModel(appComponent.k(), appComponent.g(), appComponent.application())),
                tb_d.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.tb.d tb_d;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /** The module of the host activity; the component needs nothing from it. */
        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.tb.d module) {
            this.tb_d = module;
            return this;
        }

        public HomePageComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (tb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.tb.d must be set");
            }
            return new HomePageComponent(appComponent, tb_d);
        }
    }
}
