/*
 * Retrofit endpoints for personal stories and for marking one story as viewed.
 */
package ru.pelvovia.app.client.api.services.crm.stories;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.pelvovia.app.client.features.stories.entities.Story;

public interface CrmStoryApi {

    @GET("api/mobile-app/stories/personal")
    Flowable<List<Story>> getStories();

    /**
     * The id fills the path, so story 42 requests api/mobile-app/stories/viewed/42 with a GET.
     */
    @GET("api/mobile-app/stories/viewed/{id}")
    Single<Story> markStoryAsViewed(@Path("id") Long storyId);
}
