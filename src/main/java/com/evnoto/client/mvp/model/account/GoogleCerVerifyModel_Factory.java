/*
 * Supplies GoogleCerVerifyModel objects by keeping providers for the repository manager, Gson and
 * Application. get() pulls one value from each and hands them to newGoogleCerVerifyModel, which
 * constructs the model. create() builds the factory from the same three providers.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class GoogleCerVerifyModel_Factory implements Provider<GoogleCerVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoogleCerVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleCerVerifyModel get() {
    // Nothing is cached, so each call constructs a separate model from whatever the providers
    // return at that moment.
    return newGoogleCerVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoogleCerVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoogleCerVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory when the three arguments are already resolved.
   */
  public static GoogleCerVerifyModel newGoogleCerVerifyModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new GoogleCerVerifyModel(repositoryManager, gson, application);
  }
}
