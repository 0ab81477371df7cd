/*
 * Wraps CrmNoticeApi so each notice request runs on the IO scheduler and delivers on the Android
 * main thread.
 */
package ru.pelvovia.app.client.api.services.crm.notices;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.notices.entities.Notice;

public class CrmNoticeService extends BaseService {

    private final CrmNoticeApi api;

    public CrmNoticeService(CrmNoticeApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Single<Notice> get(Long id) {
        // subscribeOn moves the network call off the main thread; observeOn lets subscribers touch
        // views directly.
        return api.get(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
