package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a MainModel from three providers; each get() returns a new instance.
 */
public final class MainModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public MainModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    return newMainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them yet.
   */
  public static MainModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction with already resolved dependencies.
   */
  public static MainModel newMainModel(f repositoryManager, Gson gson,
      Application application) {
    return new MainModel(repositoryManager, gson, application);
  }
}
