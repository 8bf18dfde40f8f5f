/*
 * Builds GoogleCertificationModel objects for injection. The factory stores three providers, and
 * each get() resolves the repository manager, Gson and Application and passes them to
 * newGoogleCertificationModel, which calls the constructor. create() is the static entry that
 * wraps the providers in a new factory.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class GoogleCertificationModel_Factory implements Provider<GoogleCertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoogleCertificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleCertificationModel get() {
    // A fresh model results from every call, since the factory keeps no instance.
    return newGoogleCertificationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoogleCertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoogleCertificationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers holding resolved values; get() also ends up here.
   */
  public static GoogleCertificationModel newGoogleCertificationModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new GoogleCertificationModel(repositoryManager, gson, application);
  }
}
