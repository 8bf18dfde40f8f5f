package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.GoogleCertificationModel;
import com.evnoto.client.mvp.presenter.account.GoogleCertificationPresenter;
import com.evnoto.client.mvp.ui.activity.account.GoogleCertificationActivity;

/**
 * Component of {@code GoogleCertificationActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class GoogleCertificationComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ob.w ob_w;

    private GoogleCertificationComponent(AppComponent appComponent, com.microsoft.clarity.ob.w ob_w) {
        this.appComponent = appComponent;
        this.ob_w = ob_w;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(GoogleCertificationActivity target) {
        target.presenter = new GoogleCertificationPresenter(
                ob_w.a(new GoogleCertificationModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_w.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ob.w ob_w;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.ob.w module) {
            this.ob_w = module;
            return this;
        }

        public GoogleCertificationComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (ob_w == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.w must be set");
            }
            return new GoogleCertificationComponent(appComponent, ob_w);
        }
    }
}
