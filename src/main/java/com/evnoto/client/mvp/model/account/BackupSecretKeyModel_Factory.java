package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for BackupSecretKeyModel; stores the providers for later use.
 */
public final class BackupSecretKeyModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public BackupSecretKeyModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackupSecretKeyModel get() {
    // Each call builds a new model from fresh provider reads.
    return new BackupSecretKeyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BackupSecretKeyModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new BackupSecretKeyModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds the model directly, bypassing the provider lookup.
   */
  public static BackupSecretKeyModel newBackupSecretKeyModel(f repositoryManager, Gson gson, Application application) {
    return new BackupSecretKeyModel(repositoryManager, gson, application);
  }
}
