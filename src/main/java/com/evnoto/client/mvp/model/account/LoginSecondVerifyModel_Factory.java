package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory that builds a new LoginSecondVerifyModel on every get() call; it holds providers, not
 * instances, so nothing is cached here.
 */
public final class LoginSecondVerifyModel_Factory implements a<LoginSecondVerifyModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public LoginSecondVerifyModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginSecondVerifyModel get() {
    // Each provider is asked once per call, in constructor argument order.
    return newLoginSecondVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LoginSecondVerifyModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new LoginSecondVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point so callers can build the model with instances already in hand, bypassing
   * the providers.
   */
  public static LoginSecondVerifyModel newLoginSecondVerifyModel(f repositoryManager, Gson gson,
      Application application) {
    return new LoginSecondVerifyModel(repositoryManager, gson, application);
  }
}
