package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory that creates a fresh NewVerifyModel each time get() is called; providers are held, not
 * resolved instances.
 */
public final class NewVerifyModel_Factory implements a<NewVerifyModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public NewVerifyModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewVerifyModel get() {
    // Resolves the three providers in argument order and hands them to the static builder.
    return newNewVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewVerifyModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new NewVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from ready instances without going through any provider.
   */
  public static NewVerifyModel newNewVerifyModel(f repositoryManager, Gson gson,
      Application application) {
    return new NewVerifyModel(repositoryManager, gson, application);
  }
}
