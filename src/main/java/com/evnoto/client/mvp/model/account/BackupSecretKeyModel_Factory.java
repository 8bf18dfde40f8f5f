/*
 * Provider that builds BackupSecretKeyModel from an IRepositoryManager, a Gson and an Application,
 * each drawn from its own provider. The providers are stored at construction and read only in get.
 * create wraps providers in a factory, and newBackupSecretKeyModel constructs a model from plain
 * values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class BackupSecretKeyModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BackupSecretKeyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackupSecretKeyModel get() {
    // Every call builds a separate model, requesting its dependencies anew each time.
    return new BackupSecretKeyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BackupSecretKeyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BackupSecretKeyModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Lets callers construct the model without going through any provider.
   */
  public static BackupSecretKeyModel newBackupSecretKeyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new BackupSecretKeyModel(repositoryManager, gson, application);
  }
}
