package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new WindowSearchRecommendModel from three providers and keeps no instance.
 */
public final class WindowSearchRecommendModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WindowSearchRecommendModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowSearchRecommendModel get() {
    // The providers are read on each call, so every call returns a separate model.
    return newWindowSearchRecommendModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowSearchRecommendModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Captures the providers only; no model is built until get.
    return new WindowSearchRecommendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path; the arguments are passed in the constructor's order.
   */
  public static WindowSearchRecommendModel newWindowSearchRecommendModel(f repositoryManager,
      Gson gson, Application application) {
    return new WindowSearchRecommendModel(repositoryManager, gson, application);
  }
}
