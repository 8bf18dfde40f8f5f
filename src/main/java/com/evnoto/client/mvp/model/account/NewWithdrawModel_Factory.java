package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for NewWithdrawModel; every get() call returns a new instance.
 */
public final class NewWithdrawModel_Factory implements a<NewWithdrawModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public NewWithdrawModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewWithdrawModel get() {
    // The Gson and Application providers are still resolved even though the model ignores both
    // values.
    return newNewWithdrawModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewWithdrawModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new NewWithdrawModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder for callers that already hold the three instances.
   */
  public static NewWithdrawModel newNewWithdrawModel(f repositoryManager, Gson gson,
      Application application) {
    return new NewWithdrawModel(repositoryManager, gson, application);
  }
}
