/*
 * Provider for BindingMobileModel that keeps three dependency providers and resolves them in get,
 * building a new model per call. create returns a factory around given providers, and
 * newBindingMobileModel builds a model directly from already resolved values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class BindingMobileModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BindingMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindingMobileModel get() {
    // Because no instance is cached, two callers of get receive different models.
    return new BindingMobileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only forwards its providers to the constructor, and no provider is read yet.
   */
  public static BindingMobileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindingMobileModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Bypasses the providers.
   */
  public static BindingMobileModel newBindingMobileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new BindingMobileModel(repositoryManager, gson, application);
  }
}
