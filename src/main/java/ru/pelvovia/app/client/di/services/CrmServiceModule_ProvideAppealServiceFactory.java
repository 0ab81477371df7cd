/*
 * Supplies a CrmAppealService to Dagger by passing a Retrofit instance from its provider to
 * CrmServiceModule.provideAppealService. get() asks the provider for a Retrofit on each call and
 * builds the service through the static method, which can also be called directly with a module
 * and a Retrofit.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;

public final class CrmServiceModule_ProvideAppealServiceFactory implements Factory<CrmAppealService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideAppealServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmAppealService get() {
    return provideAppealService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideAppealServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideAppealServiceFactory(module, retrofitProvider);
  }

  public static CrmAppealService provideAppealService(CrmServiceModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed out as a service.
    return Preconditions.checkNotNull(instance.provideAppealService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
