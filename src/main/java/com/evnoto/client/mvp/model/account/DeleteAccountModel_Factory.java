package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new DeleteAccountModel on each get(); every call returns a separate instance.
 */
public final class DeleteAccountModel_Factory implements a<DeleteAccountModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public DeleteAccountModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeleteAccountModel get() {
    // Providers are read at each get(), not at construction, so their current values are used per
    // instance.
    return newDeleteAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DeleteAccountModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new DeleteAccountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static DeleteAccountModel newDeleteAccountModel(f repositoryManager, Gson gson,
      Application application) {
    return new DeleteAccountModel(repositoryManager, gson, application);
  }
}
