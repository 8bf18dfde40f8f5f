package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds an InitModel from three providers. Each get() resolves them again and returns a new
 * instance.
 */
public final class InitModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public InitModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InitModel get() {
    return newInitModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them yet.
   */
  public static InitModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new InitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction with already resolved dependencies.
   */
  public static InitModel newInitModel(f repositoryManager, Gson gson,
      Application application) {
    return new InitModel(repositoryManager, gson, application);
  }
}
