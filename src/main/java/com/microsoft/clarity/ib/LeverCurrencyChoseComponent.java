package com.microsoft.clarity.ib;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.lever.LeverCurrencyChoseModel;
import com.evnoto.client.mvp.presenter.lever.LeverCurrencyChosePresenter;
import com.evnoto.client.mvp.ui.activity.lever.LeverCurrencyChoseActivity;

/**
 * Component of {@code LeverCurrencyChoseActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the module and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class LeverCurrencyChoseComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.sb.a sb_a;

    private LeverCurrencyChoseComponent(AppComponent appComponent, com.microsoft.clarity.sb.a sb_a) {
        this.appComponent = appComponent;
        this.sb_a = sb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(LeverCurrencyChoseActivity target) {
        target.presenter = new LeverCurrencyChosePresenter(
                sb_a.a(new LeverCurrencyChoseModel(appComponent.k(), appComponent.g(), appComponent.application())),
                sb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.sb.a sb_a;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.sb.a module) {
            this.sb_a = module;
            return this;
        }

        public LeverCurrencyChoseComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (sb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.sb.a must be set");
            }
            return new LeverCurrencyChoseComponent(appComponent, sb_a);
        }
    }
}
