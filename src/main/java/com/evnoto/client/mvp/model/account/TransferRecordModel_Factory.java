package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Injection factory for TransferRecordModel; every get() builds a separate instance.
 */
public final class TransferRecordModel_Factory implements a<TransferRecordModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public TransferRecordModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransferRecordModel get() {
    // Providers are queried in constructor order for each new instance.
    return newTransferRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TransferRecordModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new TransferRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller build the model without providers, using resolved dependencies.
   */
  public static TransferRecordModel newTransferRecordModel(
      f repositoryManager, Gson gson, Application application) {
    return new TransferRecordModel(repositoryManager, gson, application);
  }
}
