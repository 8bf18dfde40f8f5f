/*
 * Creates SecurityCenterModel instances as a javax.inject Provider. get() asks each of the three
 * stored providers for a value and forwards them to the static newSecurityCenterModel. create()
 * and newSecurityCenterModel let callers skip the constructor and skip the providers respectively.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SecurityCenterModel_Factory implements Provider<SecurityCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SecurityCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new model; whether the repository manager, Gson or Application are shared
   * depends only on their providers.
   */
  @Override
  public SecurityCenterModel get() {
    return newSecurityCenterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SecurityCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SecurityCenterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already resolved.
   */
  public static SecurityCenterModel newSecurityCenterModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SecurityCenterModel(repositoryManager, gson, application);
  }
}
