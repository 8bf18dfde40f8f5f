/*
 * Implements Provider for ResetSecurityVerificationModel. The factory holds three providers, for
 * the repository manager, Gson and Application. Whenever get is called it takes one value from
 * each and returns a newly constructed model. create wraps the providers in a factory, and
 * newResetSecurityVerificationModel builds a model from ready values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ResetSecurityVerificationModel_Factory implements Provider<ResetSecurityVerificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetSecurityVerificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetSecurityVerificationModel get() {
    // All three providers are read again on each call, so every model returned is a separate
    // object.
    return newResetSecurityVerificationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetSecurityVerificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetSecurityVerificationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the given values and bypasses the providers.
   */
  public static ResetSecurityVerificationModel newResetSecurityVerificationModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ResetSecurityVerificationModel(repositoryManager, gson, application);
  }
}
