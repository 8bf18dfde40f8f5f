package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for AddressListManageModel; it stores the providers but does not read them in the
 * constructor.
 */
public final class AddressListManageModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
  private final a<Gson> gsonProvider;
  private final a<Application> applicationProvider;

  public AddressListManageModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressListManageModel get() {
    // Reads each provider on every call and returns a separate model instance each time.
    return new AddressListManageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddressListManageModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new AddressListManageModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Builds the model without going through the providers.
   */
  public static AddressListManageModel newAddressListManageModel(f repositoryManager, Gson gson, Application application) {
    return new AddressListManageModel(repositoryManager, gson, application);
  }
}
