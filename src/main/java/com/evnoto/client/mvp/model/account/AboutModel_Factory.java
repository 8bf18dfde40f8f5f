package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds AboutModel from three providers given once at construction.
 */
public final class AboutModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public AboutModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutModel get() {
    // Each call reads all three providers again and returns a new AboutModel, so instances are
    // never shared.
    return new AboutModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AboutModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AboutModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds the model straight from values, bypassing the providers.
   */
  public static AboutModel newAboutModel(f repositoryManager, Gson gson, Application application) {
    return new AboutModel(repositoryManager, gson, application);
  }
}
