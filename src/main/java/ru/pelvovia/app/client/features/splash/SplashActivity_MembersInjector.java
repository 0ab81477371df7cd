/*
 * Fills the four @Inject fields of SplashActivity from Dagger providers. The constructor, or
 * create, stores one provider per field; injectMembers then calls get on each provider in the
 * order version helper, appeal, ticket, notice service, and assigns each result through the
 * matching static method. Those static methods write the protected fields directly, which works
 * because this class lives in SplashActivity's package. Every injectMembers call asks the
 * providers afresh, so whether an instance is shared between activities depends on how each
 * provider is bound.
 */
package ru.pelvovia.app.client.features.splash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VersionUpdateUtils> versionUpdateUtilsProvider;

  private final Provider<CrmAppealService> appealServiceProvider;

  private final Provider<CrmTicketService> ticketServiceProvider;

  private final Provider<CrmNoticeService> noticeServiceProvider;

  public SplashActivity_MembersInjector(Provider<VersionUpdateUtils> versionUpdateUtilsProvider,
      Provider<CrmAppealService> appealServiceProvider, Provider<CrmTicketService> ticketServiceProvider,
      Provider<CrmNoticeService> noticeServiceProvider) {
    this.versionUpdateUtilsProvider = versionUpdateUtilsProvider;
    this.appealServiceProvider = appealServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.noticeServiceProvider = noticeServiceProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; it adds nothing beyond that call.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<VersionUpdateUtils> versionUpdateUtilsProvider,
      Provider<CrmAppealService> appealServiceProvider, Provider<CrmTicketService> ticketServiceProvider,
      Provider<CrmNoticeService> noticeServiceProvider) {
    return new SplashActivity_MembersInjector(versionUpdateUtilsProvider, appealServiceProvider, ticketServiceProvider, noticeServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectVersionUpdateUtils(instance, versionUpdateUtilsProvider.get());
    injectAppealService(instance, appealServiceProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectNoticeService(instance, noticeServiceProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name; each static injector
   * assigns exactly one field and can be called on its own, without any provider.
   */
  @InjectedFieldSignature("ru.pelvovia.app.client.features.splash.SplashActivity.versionUpdateUtils")
  public static void injectVersionUpdateUtils(SplashActivity instance,
      VersionUpdateUtils versionUpdateUtils) {
    instance.versionUpdateUtils = versionUpdateUtils;
  }

  @InjectedFieldSignature("ru.pelvovia.app.client.features.splash.SplashActivity.appealService")
  public static void injectAppealService(SplashActivity instance, CrmAppealService appealService) {
    instance.appealService = appealService;
  }

  @InjectedFieldSignature("ru.pelvovia.app.client.features.splash.SplashActivity.ticketService")
  public static void injectTicketService(SplashActivity instance, CrmTicketService ticketService) {
    instance.ticketService = ticketService;
  }

  @InjectedFieldSignature("ru.pelvovia.app.client.features.splash.SplashActivity.noticeService")
  public static void injectNoticeService(SplashActivity instance, CrmNoticeService noticeService) {
    instance.noticeService = noticeService;
  }
}
