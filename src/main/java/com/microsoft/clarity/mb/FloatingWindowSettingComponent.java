package com.microsoft.clarity.mb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.window.FloatingWindowSettingModel;
import com.evnoto.client.mvp.presenter.window.FloatingWindowSettingPresenter;
import com.evnoto.client.mvp.ui.activity.window.FloatingWindowSettingActivity;

/**
 * Component of {@code FloatingWindowSettingActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the module and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class FloatingWindowSettingComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.f nb_f;

    private FloatingWindowSettingComponent(AppComponent appComponent, com.microsoft.clarity.nb.f nb_f) {
        this.appComponent = appComponent;
        this.nb_f = nb_f;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(FloatingWindowSettingActivity target) {
        target.presenter = new FloatingWindowSettingPresenter(
                nb_f.a(new FloatingWindowSettingModel(appComponent.k(), appComponent.g(), appComponent.application())),
                nb_f.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.f nb_f;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.f module) {
            this.nb_f = module;
            return this;
        }

        public FloatingWindowSettingComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_f == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.f must be set");
            }
            return new FloatingWindowSettingComponent(appComponent, nb_f);
        }
    }
}
