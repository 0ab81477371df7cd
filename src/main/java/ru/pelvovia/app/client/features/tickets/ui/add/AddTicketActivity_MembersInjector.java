/*
 * Dagger members injector that fills AddTicketActivity's @Inject fields from two providers. It can
 * assign them directly because the fields are protected and this class sits in the same package.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

public final class AddTicketActivity_MembersInjector implements MembersInjector<AddTicketActivity> {
  private final Provider<CrmTicketService> ticketServiceProvider;

  private final Provider<TicketDao> ticketDaoProvider;

  public AddTicketActivity_MembersInjector(Provider<CrmTicketService> ticketServiceProvider,
      Provider<TicketDao> ticketDaoProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.ticketDaoProvider = ticketDaoProvider;
  }

  public static MembersInjector<AddTicketActivity> create(
      Provider<CrmTicketService> ticketServiceProvider, Provider<TicketDao> ticketDaoProvider) {
    return new AddTicketActivity_MembersInjector(ticketServiceProvider, ticketDaoProvider);
  }

  @Override
  public void injectMembers(AddTicketActivity instance) {
    // Each provider is asked once per injection, so the provider's scope decides whether instances
    // are shared between screens.
    injectTicketService(instance, ticketServiceProvider.get());
    injectTicketDao(instance, ticketDaoProvider.get());
  }

  /**
   * Static so that one field can be filled alone, without building an injector.
   */
  public static void injectTicketService(AddTicketActivity instance,
      CrmTicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectTicketDao(AddTicketActivity instance, TicketDao ticketDao) {
    instance.ticketDao = ticketDao;
  }
}
