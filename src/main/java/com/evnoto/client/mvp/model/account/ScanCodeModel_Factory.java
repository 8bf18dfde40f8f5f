/*
 * Builds ScanCodeModel objects from three javax.inject providers. get() pulls one value from each
 * provider in a fixed order (repository manager, Gson, Application) and hands them to the static
 * newScanCodeModel, which callers can also use directly when they already hold the arguments;
 * create() only wraps the providers in a new factory.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ScanCodeModel_Factory implements Provider<ScanCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScanCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call because the factory keeps no instance; any sharing comes
   * only from what the providers return.
   */
  @Override
  public ScanCodeModel get() {
    return newScanCodeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScanCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanCodeModel newScanCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScanCodeModel(repositoryManager, gson, application);
  }
}
