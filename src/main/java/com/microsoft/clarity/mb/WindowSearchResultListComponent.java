package com.microsoft.clarity.mb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.window.WindowSearchResultListModel;
import com.evnoto.client.mvp.presenter.window.WindowSearchResultListPresenter;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchResultListFragment;

/**
 * Component of {@code WindowSearchResultListFragment}, in plain code: b() gives the builder, which takes the
 * AppComponent and the module and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the module and the app-wide objects of the AppComponent.
 */
public final class WindowSearchResultListComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.wb.p module;

    private WindowSearchResultListComponent(AppComponent appComponent, com.microsoft.clarity.wb.p module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(WindowSearchResultListFragment target) {
        target.presenter = new WindowSearchResultListPresenter(
                module.a(new WindowSearchResultListModel(appComponent.k(), appComponent.g(), appComponent.application())),
                module.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.wb.p module;

        private Builder() {
        }

        public Builder a(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder c(com.microsoft.clarity.wb.p module) {
            this.module = module;
            return this;
        }

        public WindowSearchResultListComponent b() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("com.microsoft.clarity.wb.p must be set");
            }
            return new WindowSearchResultListComponent(appComponent, module);
        }
    }
}
