/*
 * Builds the presenter of KYCActivity. b() returns an empty Builder, and a(), c() and d() store
 * the AppComponent, nb.d and ob.z. The Builder's b() creates the component once all three are set.
 * Its a(target) then puts a new KYCPresenter into the activity's presenter field, built from a new
 * KYCModel passed through ob_z.a and from objects taken from the AppComponent.
 */
package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.KYCModel;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;

/**
 * Component of {@code KYCActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class KYCComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ob.z ob_z;

    private KYCComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ob.z ob_z) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ob_z = ob_z;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * appComponent.application() is called twice, once for the model and once for the presenter. A
     * new ImageLoader is made on each call, so separate injections share only what the
     * AppComponent and ob_z hand back.
     */
    public void a(KYCActivity target) {
        target.presenter = new KYCPresenter(
                ob_z.a(new KYCModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_z.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ob.z ob_z;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder d(com.microsoft.clarity.ob.z module) {
            this.ob_z = module;
            return this;
        }

        /**
         * Null checks run in field order and the first failure wins; with nothing set, the message
         * names AppComponent.
         */
        public KYCComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ob_z == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.z must be set");
            }
            return new KYCComponent(appComponent, nb_d, ob_z);
        }
    }
}
