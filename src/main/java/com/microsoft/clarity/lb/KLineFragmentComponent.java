package com.microsoft.clarity.lb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.transaction.KLineModel;
import com.evnoto.client.mvp.presenter.transaction.KLinePresenter;
import com.evnoto.client.mvp.ui.fragment.transaction.KLineFragment;

/**
 * Component of {@code KLineFragment}, in plain code: b() gives the builder, which takes
 * the AppComponent and the module and builds the component; a(target) sets the screen's presenter,
 * built with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class KLineFragmentComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.vb.a module;

    private KLineFragmentComponent(AppComponent appComponent, com.microsoft.clarity.vb.a module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(KLineFragment target) {
        target.presenter = new KLinePresenter(
                module.a(new KLineModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.vb.a module;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.vb.a module) {
            this.module = module;
            return this;
        }

        public KLineFragmentComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("com.microsoft.clarity.vb.a must be set");
            }
            return new KLineFragmentComponent(appComponent, module);
        }
    }
}
