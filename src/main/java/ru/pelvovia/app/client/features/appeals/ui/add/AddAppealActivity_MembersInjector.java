/*
 * Fills AddAppealActivity's @Inject field. DaggerAppComponent calls the static injectAppealService
 * directly, while injectMembers does the same from a stored provider.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;

public final class AddAppealActivity_MembersInjector implements MembersInjector<AddAppealActivity> {
  private final Provider<CrmAppealService> appealServiceProvider;

  public AddAppealActivity_MembersInjector(Provider<CrmAppealService> appealServiceProvider) {
    this.appealServiceProvider = appealServiceProvider;
  }

  public static MembersInjector<AddAppealActivity> create(
      Provider<CrmAppealService> appealServiceProvider) {
    return new AddAppealActivity_MembersInjector(appealServiceProvider);
  }

  @Override
  public void injectMembers(AddAppealActivity instance) {
    injectAppealService(instance, appealServiceProvider.get());
  }

  public static void injectAppealService(AddAppealActivity instance,
      CrmAppealService appealService) {
    // A plain field write; it can reach the protected field because this class shares the
    // activity's package.
    instance.appealService = appealService;
  }
}
