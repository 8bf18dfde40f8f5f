package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds an AssetsModel from three providers. get() asks each provider afresh, so every call
 * yields a new model.
 */
public final class AssetsModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public AssetsModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsModel get() {
    return newAssetsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving them yet.
   */
  public static AssetsModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AssetsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction with already resolved dependencies, used by get().
   */
  public static AssetsModel newAssetsModel(f repositoryManager, Gson gson,
      Application application) {
    return new AssetsModel(repositoryManager, gson, application);
  }
}
