/*
 * Produces ResetPwdNextStepModel objects from three providers for the repository manager, Gson and
 * Application. A factory made with create builds a model each time get is called.
 * newResetPwdNextStepModel instead takes the three values directly and builds the model without
 * any providers.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ResetPwdNextStepModel_Factory implements Provider<ResetPwdNextStepModel> {
  /**
   * The providers are stored unchanged. They are first asked for a value inside get, never at
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPwdNextStepModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPwdNextStepModel get() {
    // Each call gets fresh values from all three providers, in the order of the constructor's
    // parameters, and returns a new model without caching it.
    return new ResetPwdNextStepModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetPwdNextStepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPwdNextStepModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The caller supplies the three dependencies directly, so no provider is consulted here.
   */
  public static ResetPwdNextStepModel newResetPwdNextStepModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ResetPwdNextStepModel(repositoryManager, gson, application);
  }
}
