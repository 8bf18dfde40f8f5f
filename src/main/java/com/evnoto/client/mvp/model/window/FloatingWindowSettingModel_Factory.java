/*
 * Supplies FloatingWindowSettingModel objects from three providers held in final fields. Nothing
 * is resolved at construction. Each get() pulls fresh values from the repository-manager, Gson and
 * Application providers and constructs a separate model. The static helpers either wrap providers
 * in a new factory or build a model directly from plain values.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FloatingWindowSettingModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FloatingWindowSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FloatingWindowSettingModel get() {
    // The repository manager is fetched first, then Gson, then Application, following Java's
    // left-to-right argument order. No caching happens, so two calls yield two distinct models.
    return newFloatingWindowSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FloatingWindowSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FloatingWindowSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers entirely. Whatever values are given, including null, go directly into
   * the model constructor.
   */
  public static FloatingWindowSettingModel newFloatingWindowSettingModel(IRepositoryManager repositoryManager,
                                                       Gson gson, Application application) {
    return new FloatingWindowSettingModel(repositoryManager, gson, application);
  }
}
