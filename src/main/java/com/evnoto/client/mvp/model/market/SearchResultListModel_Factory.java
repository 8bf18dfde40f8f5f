package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultListModel_Factory implements a<SearchResultListModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public SearchResultListModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchResultListModel get() {
    // Each provider is read at build time, so every model gets whatever the providers hand out
    // then.
    return newSearchResultListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static entry point that only wraps the providers; no model is built until get() is called.
  public static SearchResultListModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new SearchResultListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Direct constructor call, kept static so callers can build a model without a factory instance.
  public static SearchResultListModel newSearchResultListModel(
      f repositoryManager, Gson gson, Application application) {
    return new SearchResultListModel(repositoryManager, gson, application);
  }
}
