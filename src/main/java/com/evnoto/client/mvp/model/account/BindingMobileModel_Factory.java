package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for BindingMobileModel; the three providers are read only when get is called.
 */
public final class BindingMobileModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public BindingMobileModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindingMobileModel get() {
    // Returns a new BindingMobileModel on every call.
    return new BindingMobileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BindingMobileModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new BindingMobileModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Direct construction for callers that already hold the three values.
   */
  public static BindingMobileModel newBindingMobileModel(f repositoryManager, Gson gson, Application application) {
    return new BindingMobileModel(repositoryManager, gson, application);
  }
}
