/*
 * Wires a NewAccountFragment to its presenter in two steps: the builder collects the AppComponent
 * and two modules, then c() checks them and freezes them into the component, whose a(target) can
 * be called afterwards. The builder is not reusable state to share, since each setter just
 * overwrites its field.
 */
package com.microsoft.clarity.jb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.maintab.AccountModel;
import com.evnoto.client.mvp.presenter.maintab.AccountPresenter;
import com.evnoto.client.mvp.ui.fragment.NewAccountFragment;

/**
 * Component of {@code NewAccountFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class NewAccountComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.nb.d nb_d;
    private final com.microsoft.clarity.tb.a tb_a;

    private NewAccountComponent(AppComponent appComponent, com.microsoft.clarity.nb.d nb_d, com.microsoft.clarity.tb.a tb_a) {
        this.appComponent = appComponent;
        this.nb_d = nb_d;
        this.tb_a = tb_a;
    }

    public static Builder b() {
        return new Builder();
    }

    /**
     * Every call makes a fresh AccountModel, ImageLoader and presenter, so injecting the same
     * fragment twice replaces its earlier presenter rather than reusing it.
     */
    public void a(NewAccountFragment target) {
        target.presenter = new AccountPresenter(
                tb_a.a(new AccountModel(appComponent.k(), appComponent.g(), appComponent.application())),
                tb_a.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    /**
     * The setter letters differ from HomePageComponent's builder: here b takes the AppComponent, a
     * the tb module and c builds, so calls cannot be copied across.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.nb.d nb_d;
        private com.microsoft.clarity.tb.a tb_a;

        private Builder() {
        }

        public Builder b(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder d(com.microsoft.clarity.nb.d module) {
            this.nb_d = module;
            return this;
        }

        public Builder a(com.microsoft.clarity.tb.a module) {
            this.tb_a = module;
            return this;
        }

        /**
         * The checks run in a fixed order, so with several missing the exception names only the
         * first; unlike HomePageComponent, the nb module is required too.
         */
        public NewAccountComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (nb_d == null) {
                throw new IllegalStateException("com.microsoft.clarity.nb.d must be set");
            }
            if (tb_a == null) {
                throw new IllegalStateException("com.microsoft.clarity.tb.a must be set");
            }
            return new NewAccountComponent(appComponent, nb_d, tb_a);
        }
    }
}
