/*
 * Produces EditWhitelistAddressModel instances from three providers kept in final fields. Each
 * get() reads the repository manager, Gson and Application from them and delegates to
 * newEditWhitelistAddressModel, which calls the constructor. create() is a static wrapper around
 * the factory constructor.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class EditWhitelistAddressModel_Factory implements Provider<EditWhitelistAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditWhitelistAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditWhitelistAddressModel get() {
    // A new model is built per call, so two get() calls never return the same object.
    return newEditWhitelistAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EditWhitelistAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditWhitelistAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EditWhitelistAddressModel newEditWhitelistAddressModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    // Keeping construction in this one method means a change to the model's constructor needs
    // editing here only.
    return new EditWhitelistAddressModel(repositoryManager, gson, application);
  }
}
