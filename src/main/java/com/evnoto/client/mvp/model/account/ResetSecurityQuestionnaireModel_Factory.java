/*
 * Provider of ResetSecurityQuestionnaireModel. It stores providers for the repository manager,
 * Gson and Application, and on every get it assembles a new model from one value taken from each.
 * create returns a factory around the three providers, and newResetSecurityQuestionnaireModel
 * builds a model from values that are already resolved.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ResetSecurityQuestionnaireModel_Factory implements Provider<ResetSecurityQuestionnaireModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetSecurityQuestionnaireModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetSecurityQuestionnaireModel get() {
    // Each call asks the providers afresh and returns a model no earlier call has seen.
    return newResetSecurityQuestionnaireModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetSecurityQuestionnaireModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetSecurityQuestionnaireModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from plain values; no provider is involved.
   */
  public static ResetSecurityQuestionnaireModel newResetSecurityQuestionnaireModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ResetSecurityQuestionnaireModel(repositoryManager, gson, application);
  }
}
