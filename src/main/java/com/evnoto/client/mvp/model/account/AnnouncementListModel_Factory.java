/*
 * Provider that turns three stored providers into a fresh AnnouncementListModel whenever get is
 * called. create produces a factory from providers, and newAnnouncementListModel is the direct
 * route when the repository manager, Gson and Application are already resolved.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AnnouncementListModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers, so no dependency is requested until get runs.
   */
  public AnnouncementListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnnouncementListModel get() {
    // A new model is built each time, and no instance is shared between calls.
    return new AnnouncementListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AnnouncementListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AnnouncementListModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Equivalent to get, but with explicit arguments.
   */
  public static AnnouncementListModel newAnnouncementListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AnnouncementListModel(repositoryManager, gson, application);
  }
}
