package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for WebActivityModel; each get() returns a newly built model.
 */
public final class WebActivityModel_Factory implements a<WebActivityModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WebActivityModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebActivityModel get() {
    // Providers are read in constructor order on every call, and nothing is cached.
    return new WebActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving any dependency yet.
   */
  public static WebActivityModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new WebActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from dependencies passed in directly.
   */
  public static WebActivityModel newWebActivityModel(
      f repositoryManager, Gson gson, Application application) {
    return new WebActivityModel(repositoryManager, gson, application);
  }
}
