/*
 * Wires presenters for two account screens, the mobile-binding one and the mail bind/modify one,
 * and both get a BindingMobilePresenter. Callers get a Builder from c(), give it the AppComponent
 * and both module objects, and call its c() to get a component. The component's b overloads then
 * set target.presenter. Each injection makes a new model, presenter and ImageLoader, so the two
 * screens never receive the same presenter object.
 */
package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.BindingMobileModel;
import com.evnoto.client.mvp.presenter.account.BindingMobilePresenter;
import com.evnoto.client.mvp.ui.activity.account.BindModifyMailActivity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;

/**
 * Component of {@code BindingMobileActivity}, in plain code: c() gives the builder, which takes the
 * AppComponent and the modules and builds the component; b(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class BindingMobileComponent {

    /**
     * Source of the shared objects passed to every model and presenter this component builds; it
     * is fixed once the component is built.
     */
    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.ob.m ob_m;

    /**
     * Private, so the Builder's c() is the only way in, and it runs only after all three values
     * have been checked non-null.
     */
    private BindingMobileComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.ob.m ob_m) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.ob_m = ob_m;
    }

    public static Builder c() {
        return new Builder();
    }

    public void b(BindingMobileActivity target) {
        target.presenter = new BindingMobilePresenter(
                ob_m.a(new BindingMobileModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_m.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    /**
     * Same wiring as the overload above. Java picks the overload by the static type of target, so
     * each screen gets its own BindingMobilePresenter built from the same objects.
     */
    public void b(BindModifyMailActivity target) {
        target.presenter = new BindingMobilePresenter(
                ob_m.a(new BindingMobileModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_m.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.ob.m ob_m;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder b(com.microsoft.clarity.ob.m module) {
            this.ob_m = module;
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset field, checked in the order
         * AppComponent, nb.d, ob.m. The setters may be called in any order and repeated; the last
         * value wins.
         */
        public BindingMobileComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (ob_m == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.m must be set");
            }
            return new BindingMobileComponent(appComponent, nb_d, ob_m);
        }
    }
}
