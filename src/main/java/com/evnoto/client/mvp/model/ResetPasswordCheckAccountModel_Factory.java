/*
 * Supplies ResetPasswordCheckAccountModel objects. Three providers give the repository manager,
 * Gson and Application that the model's constructor needs. Callers either wrap the providers with
 * create and call get, or call newResetPasswordCheckAccountModel with values they already hold.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ResetPasswordCheckAccountModel_Factory
    implements Provider<ResetPasswordCheckAccountModel> {
  /**
   * The three provider fields are final and set once in the constructor. Each one is asked for a
   * value only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPasswordCheckAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordCheckAccountModel get() {
    // The providers are asked in the same order as the constructor's parameters: repository
    // manager, then Gson, then Application. No result is cached, so every get call builds a
    // separate model.
    return new ResetPasswordCheckAccountModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetPasswordCheckAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPasswordCheckAccountModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The providers are not used here, so the caller is responsible for what each of the three
   * arguments holds.
   */
  public static ResetPasswordCheckAccountModel newResetPasswordCheckAccountModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ResetPasswordCheckAccountModel(repositoryManager, gson, application);
  }
}
