package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for CommonTransferRecordModel; it holds the three providers for lazy reads.
 */
public final class CommonTransferRecordModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public CommonTransferRecordModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonTransferRecordModel get() {
    // Each call reads the providers again and creates a separate model instance.
    return new CommonTransferRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CommonTransferRecordModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new CommonTransferRecordModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds the model from given values without the providers.
   */
  public static CommonTransferRecordModel newCommonTransferRecordModel(f repositoryManager, Gson gson, Application application) {
    return new CommonTransferRecordModel(repositoryManager, gson, application);
  }
}
