package com.microsoft.clarity.kb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.market.IndicatorsListModel;
import com.evnoto.client.mvp.presenter.market.IndicatorsListPresenter;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsListActivity;

/**
 * Component of {@code IndicatorsListActivity}, in plain code: b() gives the builder, which takes
 * the AppComponent and the module and builds the component; a(target) sets the screen's presenter,
 * built with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class IndicatorsListComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ub.d module;

    private IndicatorsListComponent(AppComponent appComponent, com.microsoft.clarity.ub.d module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(IndicatorsListActivity target) {
        target.presenter = new IndicatorsListPresenter(
                module.a(new IndicatorsListModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ub.d module;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.ub.d module) {
            this.module = module;
            return this;
        }

        public IndicatorsListComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("com.microsoft.clarity.ub.d must be set");
            }
            return new IndicatorsListComponent(appComponent, module);
        }
    }
}
