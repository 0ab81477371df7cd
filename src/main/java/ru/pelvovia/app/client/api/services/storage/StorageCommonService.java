/*
 * Wraps StorageCommonApi, starting each id lookup on the IO scheduler.
 */
package ru.pelvovia.app.client.api.services.storage;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.storage.payloads.FilesInfo;

/**
 * The storage service's file descriptions. Callers chain on the result, so it is not moved to the
 * main thread here.
 */
public class StorageCommonService extends BaseService {

    private final StorageCommonApi api;

    public StorageCommonService(StorageCommonApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Single<FilesInfo> filesInfo(List<String> ids) {
        // Because this subscribeOn sits nearest the source, a later subscribeOn added by a caller
        // cannot move the request off the IO scheduler.
        return api.filesInfo(ids).subscribeOn(Schedulers.io());
    }
}
