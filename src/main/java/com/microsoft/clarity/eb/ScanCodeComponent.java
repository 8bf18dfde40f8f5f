/*
 * Builds the presenter of ScanCodeActivity in three steps a caller must keep in order. First b()
 * gives a Builder, then a(), c() and d() set the AppComponent, nb.d and ob.h0, and finally the
 * Builder's b() gives the component. The component's a(target) creates a ScanCodeModel from
 * AppComponent objects and passes it through ob_h0.a. The result goes, with ob_h0.b() and more
 * AppComponent objects, into a new ScanCodePresenter.
 */
package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.ScanCodeModel;
import com.evnoto.client.mvp.presenter.account.ScanCodePresenter;
import com.evnoto.client.mvp.ui.activity.account.ScanCodeActivity;

/**
 * Component of {@code ScanCodeActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class ScanCodeComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ob.h0 ob_h0;

    private ScanCodeComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ob.h0 ob_h0) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ob_h0 = ob_h0;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * Each injection builds new model, presenter and ImageLoader objects; the target's previous
     * presenter, if any, is overwritten.
     */
    public void a(ScanCodeActivity target) {
        target.presenter = new ScanCodePresenter(
                ob_h0.a(new ScanCodeModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_h0.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ob.h0 ob_h0;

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

        public Builder d(com.microsoft.clarity.ob.h0 module) {
            this.ob_h0 = module;
            return this;
        }

        /**
         * If d() was never called, the ob_h0 check throws even when the other two are set. A
         * Builder can be built from more than once, and each time it gives a new component over
         * the same objects.
         */
        public ScanCodeComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ob_h0 == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.h0 must be set");
            }
            return new ScanCodeComponent(appComponent, nb_d, ob_h0);
        }
    }
}
