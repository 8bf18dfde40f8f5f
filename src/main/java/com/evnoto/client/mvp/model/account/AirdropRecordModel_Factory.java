package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for AirdropRecordModel; the providers are fixed at construction and read lazily.
 */
public final class AirdropRecordModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public AirdropRecordModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AirdropRecordModel get() {
    // Each call asks all three providers and returns a new AirdropRecordModel.
    return new AirdropRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AirdropRecordModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AirdropRecordModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Construction from ready values, skipping the providers.
   */
  public static AirdropRecordModel newAirdropRecordModel(f repositoryManager, Gson gson, Application application) {
    return new AirdropRecordModel(repositoryManager, gson, application);
  }
}
