/*
 * Retrofit endpoint that posts a JSON list of file ids to storage-service/files/info and gets
 * their descriptions.
 */
package ru.pelvovia.app.client.api.services.storage;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.api.services.storage.payloads.FilesInfo;

public interface StorageCommonApi {

    @POST("storage-service/files/info")
    Single<FilesInfo> filesInfo(@Body List<String> ids);
}
