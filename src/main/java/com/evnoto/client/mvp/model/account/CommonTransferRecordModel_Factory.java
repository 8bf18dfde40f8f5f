/*
 * Provider that yields CommonTransferRecordModel objects, each built in get from values drawn
 * fresh from three stored providers. create is a static way to make the factory, and
 * newCommonTransferRecordModel constructs a model straight from already resolved dependencies.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class CommonTransferRecordModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only, deferring their resolution to get.
   */
  public CommonTransferRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonTransferRecordModel get() {
    // Arguments are resolved left to right, and every call produces a new model.
    return new CommonTransferRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CommonTransferRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommonTransferRecordModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * No provider is involved here.
   */
  public static CommonTransferRecordModel newCommonTransferRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new CommonTransferRecordModel(repositoryManager, gson, application);
  }
}
