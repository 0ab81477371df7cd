/*
 * Thin wrapper over CrmVersionApi that holds its Retrofit like the other services.
 */
package ru.pelvovia.app.client.api.services.crm.version;

import io.reactivex.Single;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.version.payloads.VersionsPayload;

/**
 * VersionUpdateUtils picks the schedulers itself.
 */
public class CrmVersionService extends BaseService {

    private final CrmVersionApi api;

    public CrmVersionService(CrmVersionApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Single<VersionsPayload> fetchVersions() {
        // The request runs on whichever thread subscribes, since no scheduler is applied here.
        return api.fetchVersions();
    }
}
