/*
 * Builds RegisterModel objects from three injected providers: a repository manager, a Gson and an
 * Application. A factory made by create hands out a model on each get call, while newRegisterModel
 * skips the providers and takes ready values directly.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class RegisterModel_Factory implements Provider<RegisterModel> {
  /**
   * The providers are kept as given and are not asked for a value until get runs, so building the
   * factory asks them for nothing.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Each call asks all three providers again and builds a new model. Nothing is cached, so two
    // get calls give two distinct RegisterModel objects.
    return new RegisterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RegisterModel newRegisterModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new RegisterModel(repositoryManager, gson, application);
  }
}
