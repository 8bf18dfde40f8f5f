package com.microsoft.clarity.kb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.market.IndicatorsSettingsModel;
import com.evnoto.client.mvp.presenter.market.IndicatorsSettingsPresenter;
import com.evnoto.client.mvp.ui.activity.market.IndicatorsSettingsActivity;

/**
 * Component of {@code IndicatorsSettingsActivity}, in plain code: b() gives the builder, which takes
 * the AppComponent and the module and builds the component; a(target) sets the screen's presenter,
 * built with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class IndicatorsSettingsComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ub.g module;

    private IndicatorsSettingsComponent(AppComponent appComponent, com.microsoft.clarity.ub.g module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(IndicatorsSettingsActivity target) {
        target.presenter = new IndicatorsSettingsPresenter(
                module.a(new IndicatorsSettingsModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ub.g module;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.ub.g module) {
            this.module = module;
            return this;
        }

        public IndicatorsSettingsComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("com.microsoft.clarity.ub.g must be set");
            }
            return new IndicatorsSettingsComponent(appComponent, module);
        }
    }
}
