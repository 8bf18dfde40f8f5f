package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.AirdropRecordModel;
import com.evnoto.client.mvp.presenter.account.AirdropRecordPresenter;
import com.evnoto.client.mvp.ui.fragment.account.AirdropRecordFragment;

/**
 * Component of {@code AirdropRecordFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class AirdropRecordComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ob.d ob_d;

    private AirdropRecordComponent(AppComponent appComponent, com.microsoft.clarity.ob.d ob_d) {
        this.appComponent = appComponent;
        this.ob_d = ob_d;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(AirdropRecordFragment target) {
        target.presenter = new AirdropRecordPresenter(
                ob_d.a(new AirdropRecordModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_d.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ob.d ob_d;

        private Builder() {
        }

        public Builder b(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder a(com.microsoft.clarity.ob.d module) {
            this.ob_d = module;
            return this;
        }

        public AirdropRecordComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (ob_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.d must be set");
            }
            return new AirdropRecordComponent(appComponent, ob_d);
        }
    }
}
