package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for AnnouncementListModel; it only keeps the providers and reads them in get.
 */
public final class AnnouncementListModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public AnnouncementListModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnnouncementListModel get() {
    // Returns a new instance on every call; nothing is cached here.
    return new AnnouncementListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AnnouncementListModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AnnouncementListModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds the model straight from values instead of through the providers.
   */
  public static AnnouncementListModel newAnnouncementListModel(f repositoryManager, Gson gson, Application application) {
    return new AnnouncementListModel(repositoryManager, gson, application);
  }
}
