/*
 * Fetches the current company's settings from the safety API, subscribing on the io scheduler.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.safety.SafetyApi;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;

public class CompanyRepository {
    protected SafetyApi api;

    @Inject
    public CompanyRepository(SafetyApi api) {
        this.api = api;
    }

    public Single<CurrentCompanySettings> getCurrentCompany() {
        // There is no observeOn here, unlike ProfileRepository, so callers get the result off the
        // main thread and must switch before touching views.
        return api.getCurrentCompany().subscribeOn(Schedulers.io());
    }
}
