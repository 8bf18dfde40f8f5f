package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for AccountTransferModel; keeps the three providers and reads them only when get is
 * called.
 */
public final class AccountTransferModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public AccountTransferModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountTransferModel get() {
    // Returns a new model on every call, built from the current provider values.
    return new AccountTransferModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AccountTransferModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AccountTransferModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Direct construction for callers that already hold the three values.
   */
  public static AccountTransferModel newAccountTransferModel(f repositoryManager, Gson gson, Application application) {
    return new AccountTransferModel(repositoryManager, gson, application);
  }
}
