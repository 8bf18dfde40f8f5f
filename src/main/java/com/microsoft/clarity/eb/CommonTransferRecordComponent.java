package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.CommonTransferRecordModel;
import com.evnoto.client.mvp.presenter.account.CommonTransferRecordPresenter;
import com.evnoto.client.mvp.ui.activity.account.CommonTransferRecordActivity;

/**
 * Component of {@code CommonTransferRecordActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class CommonTransferRecordComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ob.p ob_p;

    private CommonTransferRecordComponent(AppComponent appComponent, com.microsoft.clarity.ob.p ob_p) {
        this.appComponent = appComponent;
        this.ob_p = ob_p;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(CommonTransferRecordActivity target) {
        target.presenter = new CommonTransferRecordPresenter(
                ob_p.a(new CommonTransferRecordModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_p.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ob.p ob_p;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.ob.p module) {
            this.ob_p = module;
            return this;
        }

        public CommonTransferRecordComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (ob_p == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.p must be set");
            }
            return new CommonTransferRecordComponent(appComponent, ob_p);
        }
    }
}
