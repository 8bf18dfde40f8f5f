/*
 * Implements Provider for RechargeWithdrawChildModel using three stored providers: the repository
 * manager, Gson and Application. Each get call takes one value from each provider and returns a
 * newly built model. The static helpers either wrap providers in a factory (create) or build a
 * model from values already in hand (newRechargeWithdrawChildModel).
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class RechargeWithdrawChildModel_Factory implements Provider<RechargeWithdrawChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeWithdrawChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeWithdrawChildModel get() {
    // Never caches: each call produces a separate model object from fresh provider reads.
    return newRechargeWithdrawChildModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RechargeWithdrawChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeWithdrawChildModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses the constructor directly and does not touch any provider.
   */
  public static RechargeWithdrawChildModel newRechargeWithdrawChildModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new RechargeWithdrawChildModel(repositoryManager, gson, application);
  }
}
