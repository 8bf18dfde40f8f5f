package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a LoginModel from three providers; each get() returns a new instance.
 */
public final class LoginModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public LoginModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    return newLoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them yet.
   */
  public static LoginModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction with already resolved dependencies.
   */
  public static LoginModel newLoginModel(f repositoryManager, Gson gson,
      Application application) {
    return new LoginModel(repositoryManager, gson, application);
  }
}
