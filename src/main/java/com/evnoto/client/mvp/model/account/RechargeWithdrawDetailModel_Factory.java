/*
 * Supplies RechargeWithdrawDetailModel through javax.inject's Provider. The factory keeps
 * providers for the repository manager, Gson and Application. Each get call asks all three for a
 * value and constructs a new model from them. create builds the factory from providers, and
 * newRechargeWithdrawDetailModel builds the model from values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class RechargeWithdrawDetailModel_Factory implements Provider<RechargeWithdrawDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeWithdrawDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeWithdrawDetailModel get() {
    // No instance is remembered between calls, so each get returns a different model.
    return newRechargeWithdrawDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RechargeWithdrawDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeWithdrawDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model from the arguments alone, without going through any provider.
   */
  public static RechargeWithdrawDetailModel newRechargeWithdrawDetailModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new RechargeWithdrawDetailModel(repositoryManager, gson, application);
  }
}
