/*
 * Supplies a CrmTicketService to Dagger by passing a Retrofit from its provider to
 * CrmServiceModule.provideTicketService. Each get() call fetches a Retrofit from the provider and
 * goes through the static method, which can also be used on its own with a module and a Retrofit.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;

public final class CrmServiceModule_ProvideTicketServiceFactory implements Factory<CrmTicketService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideTicketServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmTicketService get() {
    return provideTicketService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideTicketServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideTicketServiceFactory(module, retrofitProvider);
  }

  public static CrmTicketService provideTicketService(CrmServiceModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(instance.provideTicketService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
