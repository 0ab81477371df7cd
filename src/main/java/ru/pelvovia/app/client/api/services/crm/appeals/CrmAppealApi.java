/*
 * Declares the Retrofit endpoints for appeals: listing, types, single view, creation and rating.
 * Reads and creation return a Single with the decoded body; rating returns a Completable, so
 * callers learn only success or failure.
 */
package ru.pelvovia.app.client.api.services.crm.appeals;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.crm.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public interface CrmAppealApi {

    @GET("api/appeals")
    Single<List<Appeal>> getAppeals();

    @GET("api/appeals/types")
    Single<List<AppealType>> getTypes();

    @GET("api/appeals/view/{id}")
    Single<Appeal> getAppeal(@Path("id") Long id);

    @POST("api/appeals/add")
    Single<Appeal> addAppeal(@Body AddAppealRequest payload);

    @FormUrlEncoded
    @POST("api/appeals/rate/{id}")
    Completable rateAppeal(@Path("id") Long appealId, @Field("rate") Integer rate);
}
