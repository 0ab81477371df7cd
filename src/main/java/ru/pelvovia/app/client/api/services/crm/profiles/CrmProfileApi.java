/*
 * Retrofit endpoint loading one profile by id via GET api/profiles/view/{id}; no scheduler is set
 * here.
 */
package ru.pelvovia.app.client.api.services.crm.profiles;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.pelvovia.app.client.features.profiles.entities.Profile;

public interface CrmProfileApi {

    @GET("api/profiles/view/{id}")
    Single<Profile> getProfile(@Path("id") Long id);
}
