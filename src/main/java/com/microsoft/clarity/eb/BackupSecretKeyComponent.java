package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.BackupSecretKeyModel;
import com.evnoto.client.mvp.presenter.account.BackupSecretKeyPresenter;
import com.evnoto.client.mvp.ui.activity.account.BackupSecretKeyActivity;

/**
 * Component of {@code BackupSecretKeyActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class BackupSecretKeyComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ob.j ob_j;

    private BackupSecretKeyComponent(AppComponent appComponent, com.microsoft.clarity.ob.j ob_j) {
        this.appComponent = appComponent;
        this.ob_j = ob_j;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(BackupSecretKeyActivity target) {
        target.presenter = new BackupSecretKeyPresenter(
                ob_j.a(new BackupSecretKeyModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_j.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ob.j ob_j;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder b(com.microsoft.clarity.ob.j module) {
            this.ob_j = module;
            return this;
        }

        public BackupSecretKeyComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (ob_j == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.j must be set");
            }
            return new BackupSecretKeyComponent(appComponent, ob_j);
        }
    }
}
