/*
 * Dagger members injector that fills TicketActivity's three @Inject fields from providers; direct
 * assignment works because the fields are protected and this class shares the activity's package.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

public final class TicketActivity_MembersInjector implements MembersInjector<TicketActivity> {
  private final Provider<CrmTicketService> ticketServiceProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<StorageCommonService> storageServiceProvider;

  /**
   * The providers are kept, not called, until injectMembers runs.
   */
  public TicketActivity_MembersInjector(Provider<CrmTicketService> ticketServiceProvider,
      Provider<TicketDao> ticketDaoProvider, Provider<StorageCommonService> storageServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  public static MembersInjector<TicketActivity> create(
      Provider<CrmTicketService> ticketServiceProvider, Provider<TicketDao> ticketDaoProvider,
      Provider<StorageCommonService> storageServiceProvider) {
    return new TicketActivity_MembersInjector(ticketServiceProvider, ticketDaoProvider, storageServiceProvider);
  }

  @Override
  public void injectMembers(TicketActivity instance) {
    // Each provider is asked once per injection, in field order; whether two screens share an
    // instance depends on that provider's scope.
    injectTicketService(instance, ticketServiceProvider.get());
    injectTicketDao(instance, ticketDaoProvider.get());
    injectStorageService(instance, storageServiceProvider.get());
  }

  /**
   * Static so that a single field can be filled without an injector instance, for example to put a
   * different service into one screen.
   */
  public static void injectTicketService(TicketActivity instance, CrmTicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectTicketDao(TicketActivity instance, TicketDao ticketDao) {
    instance.ticketDao = ticketDao;
  }

  public static void injectStorageService(TicketActivity instance,
      StorageCommonService storageService) {
    instance.storageService = storageService;
  }
}
