/*
 * Retrofit endpoint reading the published app version info via GET api/mobile-app/version.
 */
package ru.pelvovia.app.client.api.services.crm.version;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.pelvovia.app.client.api.services.crm.version.payloads.VersionsPayload;

public interface CrmVersionApi {

    @GET("api/mobile-app/version")
    Single<VersionsPayload> fetchVersions();
}
