/*
 * Provides VerifyWithdrawAddressModel instances through javax.inject. The constructor keeps three
 * providers; get() resolves each once and passes the values to the static
 * newVerifyWithdrawAddressModel, which is the only place the model is constructed. create() is a
 * static wrapper around the constructor.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class VerifyWithdrawAddressModel_Factory implements Provider<VerifyWithdrawAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifyWithdrawAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new model; dependencies are fetched fresh from their providers each time.
   */
  @Override
  public VerifyWithdrawAddressModel get() {
    return newVerifyWithdrawAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static VerifyWithdrawAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VerifyWithdrawAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callers holding resolved dependencies can use this directly, without a factory instance.
   */
  public static VerifyWithdrawAddressModel newVerifyWithdrawAddressModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new VerifyWithdrawAddressModel(repositoryManager, gson, application);
  }
}
