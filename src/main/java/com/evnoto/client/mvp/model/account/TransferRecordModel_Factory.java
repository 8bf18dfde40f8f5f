/*
 * Acts as a javax.inject Provider for TransferRecordModel. The three stored providers are read on
 * each get() in repository-manager, Gson, Application order, and their values go to the static
 * newTransferRecordModel. create() builds a factory from the same three providers.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class TransferRecordModel_Factory implements Provider<TransferRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransferRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new TransferRecordModel per call; the factory itself holds no model.
   */
  @Override
  public TransferRecordModel get() {
    return newTransferRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TransferRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TransferRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model directly from already-resolved dependencies, bypassing the providers.
   */
  public static TransferRecordModel newTransferRecordModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new TransferRecordModel(repositoryManager, gson, application);
  }
}
