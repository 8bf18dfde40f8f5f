package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Needs a fourth provider for KycConfigEntity, so the configuration must be bound where this
 * factory is wired, or there is nothing to pass.
 */
public final class KYCStep2Model_Factory implements a<KYCStep2Model> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  private final a<KycConfigEntity> kycConfigEntityProvider;

  public KYCStep2Model_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider,
      a<KycConfigEntity> kycConfigEntityProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.kycConfigEntityProvider = kycConfigEntityProvider;
  }

  @Override
  public KYCStep2Model get() {
    // The configuration is fetched on each get(); two models can get different entities if the
    // provider does not return one shared instance.
    return newKYCStep2Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get(), kycConfigEntityProvider.get());
  }

  public static KYCStep2Model_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider,
      a<KycConfigEntity> kycConfigEntityProvider) {
    return new KYCStep2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider, kycConfigEntityProvider);
  }

  /**
   * The argument order must match the KYCStep2Model constructor, with the configuration last.
   */
  public static KYCStep2Model newKYCStep2Model(f repositoryManager, Gson gson,
      Application application, KycConfigEntity kycConfigEntity) {
    return new KYCStep2Model(repositoryManager, gson, application, kycConfigEntity);
  }
}
