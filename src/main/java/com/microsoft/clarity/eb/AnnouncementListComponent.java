package com.microsoft.clarity.eb;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.evnoto.client.mvp.model.account.AnnouncementListModel;
import com.evnoto.client.mvp.presenter.account.AnnouncementListPresenter;
import com.evnoto.client.mvp.ui.activity.account.AnnouncementListActivity;

/**
 * Component of {@code AnnouncementListActivity}, in plain code: b() gives the builder, which takes the
 * AppComponent and the modules and builds the component; a(target) sets the screen's presenter, built
 * with its model and view from the modules and the app-wide objects of the AppComponent.
 */
public final class AnnouncementListComponent {

    private final AppComponent appComponent;
    private final com.microsoft.clarity.ob.g ob_g;

    private AnnouncementListComponent(AppComponent appComponent, com.microsoft.clarity.ob.g ob_g) {
        this.appComponent = appComponent;
        this.ob_g = ob_g;
    }

    public static Builder b() {
        return new Builder();
    }

    public void a(AnnouncementListActivity target) {
        target.presenter = new AnnouncementListPresenter(
                ob_g.a(new AnnouncementListModel(appComponent.k(), appComponent.g(), appComponent.application())),
                ob_g.b(),
                appComponent.h(),
                appComponent.application(),
                new ImageLoader(),
                appComponent.c());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.microsoft.clarity.ob.g ob_g;

        private Builder() {
        }

        public Builder b(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder a(com.microsoft.clarity.ob.g module) {
            this.ob_g = module;
            return this;
        }

        public AnnouncementListComponent c() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (ob_g == null) {
                throw new IllegalStateException("com.microsoft.clarity.ob.g must be set");
            }
            return new AnnouncementListComponent(appComponent, ob_g);
        }
    }
}
