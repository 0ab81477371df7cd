/*
 * Retrofit endpoint that loads one notice by id via GET api/notices/view/{id}, emitting it once.
 */
package ru.pelvovia.app.client.api.services.crm.notices;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.pelvovia.app.client.features.notices.entities.Notice;

public interface CrmNoticeApi {

    @GET("api/notices/view/{id}")
    Single<Notice> get(@Path("id") Long id);
}
