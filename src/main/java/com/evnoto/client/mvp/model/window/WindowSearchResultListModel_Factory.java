package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new WindowSearchResultListModel from three providers without caching.
 */
public final class WindowSearchResultListModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WindowSearchResultListModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowSearchResultListModel get() {
    // Every call reads the providers again and constructs a new model.
    return newWindowSearchResultListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowSearchResultListModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Only stores the providers; construction waits until get.
    return new WindowSearchResultListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from resolved values, in the constructor's parameter order.
   */
  public static WindowSearchResultListModel newWindowSearchResultListModel(f repositoryManager,
      Gson gson, Application application) {
    return new WindowSearchResultListModel(repositoryManager, gson, application);
  }
}
