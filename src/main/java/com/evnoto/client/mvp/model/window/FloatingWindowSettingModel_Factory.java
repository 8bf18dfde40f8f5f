package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new FloatingWindowSettingModel from three providers and never caches the result.
 */
public final class FloatingWindowSettingModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public FloatingWindowSettingModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FloatingWindowSettingModel get() {
    // The providers are read on every call, so each call returns a new model instance.
    return newFloatingWindowSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FloatingWindowSettingModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Only stores the providers; no model is built until get is called.
    return new FloatingWindowSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model directly without providers; the parameters are passed in the constructor's
   * order.
   */
  public static FloatingWindowSettingModel newFloatingWindowSettingModel(f repositoryManager,
                                                       Gson gson, Application application) {
    return new FloatingWindowSettingModel(repositoryManager, gson, application);
  }
}
