package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provides a new SettingModel per get() from the repository manager, Gson and Application
 * providers.
 */
public final class SettingModel_Factory implements a<SettingModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public SettingModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Resolves all three providers on every call; nothing is kept between calls.
    return newSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SettingModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor path matching get() for already-resolved dependencies.
   */
  public static SettingModel newSettingModel(f repositoryManager, Gson gson,
      Application application) {
    return new SettingModel(repositoryManager, gson, application);
  }
}
