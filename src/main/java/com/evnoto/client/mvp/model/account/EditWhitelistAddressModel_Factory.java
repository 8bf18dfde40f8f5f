package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new EditWhitelistAddressModel on each get(), taking every dependency from its provider
 * at that moment.
 */
public final class EditWhitelistAddressModel_Factory implements a<EditWhitelistAddressModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public EditWhitelistAddressModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditWhitelistAddressModel get() {
    // Argument order must match the model constructor: repository manager, Gson, Application.
    return newEditWhitelistAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EditWhitelistAddressModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new EditWhitelistAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static EditWhitelistAddressModel newEditWhitelistAddressModel(f repositoryManager, Gson gson,
      Application application) {
    return new EditWhitelistAddressModel(repositoryManager, gson, application);
  }
}
