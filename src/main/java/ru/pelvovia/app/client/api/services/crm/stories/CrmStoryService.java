/*
 * Wraps CrmStoryApi so each call runs its network request on the io scheduler and delivers results
 * on the Android main thread. Nothing is sent until the returned stream is subscribed.
 */
package ru.pelvovia.app.client.api.services.crm.stories;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.stories.entities.Story;

public class CrmStoryService extends BaseService {

    private final CrmStoryApi api;

    public CrmStoryService(CrmStoryApi api, Retrofit retrofit) {
        this.api = api;
        // retrofit is a field inherited from BaseService; it is assigned here rather than passed
        // to a super constructor.
        this.retrofit = retrofit;
    }


    public Flowable<List<Story>> getStories() {
        return api.getStories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Story> markStoryAsViewed(Long storyId) {
        return api.markStoryAsViewed(storyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
