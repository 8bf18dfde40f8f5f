package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a ScanQrLoginAuthorizeModel per get() call from three providers, without caching the
 * result.
 */
public final class ScanQrLoginAuthorizeModel_Factory implements a<ScanQrLoginAuthorizeModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ScanQrLoginAuthorizeModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanQrLoginAuthorizeModel get() {
    // Each dependency is fetched fresh from its provider in the order the constructor expects.
    return newScanQrLoginAuthorizeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScanQrLoginAuthorizeModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ScanQrLoginAuthorizeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path that mirrors get() but takes already-resolved dependencies.
   */
  public static ScanQrLoginAuthorizeModel newScanQrLoginAuthorizeModel(
      f repositoryManager, Gson gson, Application application) {
    return new ScanQrLoginAuthorizeModel(repositoryManager, gson, application);
  }
}
