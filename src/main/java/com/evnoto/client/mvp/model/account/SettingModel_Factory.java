/*
 * Produces SettingModel objects for dependency injection. Three providers are held; get() resolves
 * each once and hands the results to the static newSettingModel, which performs construction.
 * create() only wraps the providers in a new factory.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SettingModel_Factory implements Provider<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is retained, so every call constructs a separate SettingModel.
   */
  @Override
  public SettingModel get() {
    return newSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The argument order (repository manager, Gson, Application) matches the SettingModel
   * constructor exactly.
   */
  public static SettingModel newSettingModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new SettingModel(repositoryManager, gson, application);
  }
}
