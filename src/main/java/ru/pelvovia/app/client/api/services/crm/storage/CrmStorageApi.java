/*
 * Retrofit endpoint posting one multipart part to api/storage/upload/{target}, with target a plain
 * path segment, and emitting the stored file's description.
 */
package ru.pelvovia.app.client.api.services.crm.storage;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;

public interface CrmStorageApi {

    @Multipart
    @POST("api/storage/upload/{target}")
    Single<UploadedFile> upload(@Path("target") String target, @Part MultipartBody.Part file);
}
