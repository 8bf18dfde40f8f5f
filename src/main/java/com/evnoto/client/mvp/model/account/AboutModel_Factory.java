/*
 * Provider that builds AboutModel instances from three injected providers and reads each
 * dependency only when get is called. The static create and newAboutModel helpers offer the same
 * construction, one from providers and one from already resolved values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AboutModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AboutModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    // Asks every provider for a value on each call, so two get calls yield two distinct AboutModel
    // objects.
    return new AboutModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AboutModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AboutModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds a model directly from resolved values, skipping the providers.
   */
  public static AboutModel newAboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AboutModel(repositoryManager, gson, application);
  }
}
