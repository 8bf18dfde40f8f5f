/*
 * Creates DeleteAccountModel objects for injection by holding providers for its three constructor
 * arguments. get() resolves all three at call time and constructs a new model each time. It does
 * so through the static newDeleteAccountModel, which callers with resolved values can also use
 * directly.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class DeleteAccountModel_Factory implements Provider<DeleteAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeleteAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeleteAccountModel get() {
    // Provider values are fetched in argument order: repository manager, then Gson, then
    // Application.
    return newDeleteAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DeleteAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // create() does no checking of its arguments, so a null provider fails only later, when get()
    // calls it.
    return new DeleteAccountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DeleteAccountModel newDeleteAccountModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new DeleteAccountModel(repositoryManager, gson, application);
  }
}
