/*
 * Turns the shared Retrofit client into typed CRM API proxies with retrofit.create, and for most
 * of them wraps the proxy in a service class that also receives the Retrofit itself. No method
 * here is scoped, so DaggerAppComponent calls them again on every get(), and each call yields a
 * new proxy and service.
 */
package ru.pelvovia.app.client.di.services;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealApi;
import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeApi;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileApi;
import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryApi;
import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketApi;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionApi;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.api.services.safety.SafetyApi;

@Module
public class CrmServiceModule {

    /**
     * Every service here follows the same pattern: the constructor receives the API proxy made
     * from this Retrofit plus the Retrofit itself.
     */
    @Provides
    public CrmAppealService provideAppealService(Retrofit retrofit) {
        return new CrmAppealService(retrofit.create(CrmAppealApi.class), retrofit);
    }

    @Provides
    public CrmTicketService provideTicketService(Retrofit retrofit) {
        return new CrmTicketService(retrofit.create(CrmTicketApi.class), retrofit);
    }

    @Provides
    public CrmStoryService provideStoryService(Retrofit retrofit) {
        return new CrmStoryService(retrofit.create(CrmStoryApi.class), retrofit);
    }

    @Provides
    public CrmVersionService provideVersionService(Retrofit retrofit) {
        return new CrmVersionService(retrofit.create(CrmVersionApi.class), retrofit);
    }

    @Provides
    public CrmNoticeService provideNoticeService(Retrofit retrofit) {
        return new CrmNoticeService(retrofit.create(CrmNoticeApi.class), retrofit);
    }

    /**
     * The profile and safety APIs are returned bare; DaggerAppComponent passes them straight into
     * ProfileRepository and CompanyRepository.
     */
    @Provides
    public CrmProfileApi provideProfileApi(Retrofit retrofit) {
        return retrofit.create(CrmProfileApi.class);
    }

    @Provides
    public SafetyApi provideSafetyApi(Retrofit retrofit) {
        return retrofit.create(SafetyApi.class);
    }
}
