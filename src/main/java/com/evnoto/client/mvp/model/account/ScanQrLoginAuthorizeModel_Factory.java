/*
 * Supplies ScanQrLoginAuthorizeModel instances through the javax.inject Provider interface. The
 * constructor stores three providers; get() reads each one once, in repository-manager, Gson,
 * Application order, and passes the values to the static newScanQrLoginAuthorizeModel, which does
 * the actual construction.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ScanQrLoginAuthorizeModel_Factory implements Provider<ScanQrLoginAuthorizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScanQrLoginAuthorizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model on each call; nothing is cached in the factory.
   */
  @Override
  public ScanQrLoginAuthorizeModel get() {
    return newScanQrLoginAuthorizeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain a factory without using
   * new.
   */
  public static ScanQrLoginAuthorizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanQrLoginAuthorizeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScanQrLoginAuthorizeModel newScanQrLoginAuthorizeModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScanQrLoginAuthorizeModel(repositoryManager, gson, application);
  }
}
