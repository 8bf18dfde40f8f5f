package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for ResetSecurityQuestionnaireModel; each get() creates a separate model, since
 * providers are held and no built instance is kept.
 */
public final class ResetSecurityQuestionnaireModel_Factory implements a<ResetSecurityQuestionnaireModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ResetSecurityQuestionnaireModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetSecurityQuestionnaireModel get() {
    // Resolves the providers in constructor order and passes them to the static builder below.
    return newResetSecurityQuestionnaireModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetSecurityQuestionnaireModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ResetSecurityQuestionnaireModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder for callers that already have a repository manager, Gson and Application and do
   * not need providers.
   */
  public static ResetSecurityQuestionnaireModel newResetSecurityQuestionnaireModel(
      f repositoryManager, Gson gson, Application application) {
    return new ResetSecurityQuestionnaireModel(repositoryManager, gson, application);
  }
}
