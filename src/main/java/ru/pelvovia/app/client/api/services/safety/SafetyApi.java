/*
 * Retrofit endpoint fetching the current company's mobile access flags via GET
 * api/company/current.
 */
package ru.pelvovia.app.client.api.services.safety;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;

public interface SafetyApi {

    @GET("api/company/current")
    Single<CurrentCompanySettings> getCurrentCompany();
}
