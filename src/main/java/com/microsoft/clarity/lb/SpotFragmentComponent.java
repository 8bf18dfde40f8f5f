package com.microsoft.clarity.lb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.transaction.SpotModel;
import com.evnoto.client.mvp.presenter.transaction.SpotPresenter;
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment;

/**
 * Component of {@code SpotFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the module and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class SpotFragmentComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.vb.g module;

    private SpotFragmentComponent(AppComponent appComponent, com.microsoft.clarity.vb.g module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(SpotFragment target) {
        target.presenter = new SpotPresenter(
                module.a(new SpotModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.vb.g module;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.vb.g module) {
            this.module = module;
            return this;
        }

        public SpotFragmentComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("com.microsoft.clarity.vb.g must be set");
            }
            return new SpotFragmentComponent(appComponent, module);
        }
    }
}
