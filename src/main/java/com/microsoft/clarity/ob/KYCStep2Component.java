package com.microsoft.clarity.ob;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.KYCModel;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.account.KYCStep2Activity;

/**
 * Component of {@code KYCStep2Activity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent, and hands it
 * the KYC config of {@link d0}.
 */
public final class KYCStep2Component {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final d0 ob_d0;

    private KYCStep2Component(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, d0 ob_d0) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ob_d0 = ob_d0;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(KYCStep2Activity target) {
        KYCPresenter presenter = new KYCPresenter(
                ob_d0.a(new KYCModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_d0.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
        presenter.applyKycConfig(ob_d0.c());
        target.presenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private d0 ob_d0;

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

        public Builder d(d0 module) {
            this.ob_d0 = module;
            return this;
        }

        public KYCStep2Component b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ob_d0 == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.d0 must be set");
            }
            return new KYCStep2Component(appComponent, nb_d, ob_d0);
        }
    }
}
