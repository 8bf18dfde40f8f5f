/*
 * Provider that assembles AirdropRecordModel objects on demand from three injected providers. The
 * constructor only stores the providers, and get resolves them and builds a model. create returns
 * a factory around given providers, and newAirdropRecordModel constructs a model directly from
 * resolved values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AirdropRecordModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AirdropRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AirdropRecordModel get() {
    // Nothing is cached, so repeated get calls give separate models, each with dependencies taken
    // from the providers at that moment.
    return new AirdropRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AirdropRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AirdropRecordModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Skips the providers entirely.
   */
  public static AirdropRecordModel newAirdropRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AirdropRecordModel(repositoryManager, gson, application);
  }
}
