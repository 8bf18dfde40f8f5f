/*
 * Builds KYCStep2Model objects for injection from four providers: the usual repository manager,
 * Gson and Application, plus a KycConfigEntity. get() resolves all four and passes them to
 * newKYCStep2Model, which calls the four-argument constructor. create() builds the factory from
 * the same providers.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class KYCStep2Model_Factory implements Provider<KYCStep2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This extra provider is what sets this factory apart from the three-argument model factories;
   * the config object it returns goes straight into the model's constructor.
   */
  private final Provider<KycConfigEntity> kycConfigEntityProvider;

  public KYCStep2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<KycConfigEntity> kycConfigEntityProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.kycConfigEntityProvider = kycConfigEntityProvider;
  }

  @Override
  public KYCStep2Model get() {
    // Arguments are resolved in constructor order with the config entity last, and each call
    // produces a new model.
    return newKYCStep2Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get(), kycConfigEntityProvider.get());
  }

  public static KYCStep2Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<KycConfigEntity> kycConfigEntityProvider) {
    return new KYCStep2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider, kycConfigEntityProvider);
  }

  public static KYCStep2Model newKYCStep2Model(IRepositoryManager repositoryManager, Gson gson,
      Application application, KycConfigEntity kycConfigEntity) {
    return new KYCStep2Model(repositoryManager, gson, application, kycConfigEntity);
  }
}
