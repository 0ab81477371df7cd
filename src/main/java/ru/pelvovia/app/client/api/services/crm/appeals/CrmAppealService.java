/*
 * Wraps each appeal endpoint so the request runs on the RxJava io scheduler and its result or
 * error arrives on the Android main thread, ready for UI code. The returned streams are lazy:
 * nothing is sent until a caller subscribes, and each subscription sends its own request. Each
 * method passes its arguments through unchanged, so null ids or payloads reach Retrofit as given.
 */
package ru.pelvovia.app.client.api.services.crm.appeals;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public class CrmAppealService extends BaseService {

    private final CrmAppealApi crmAppealApi;

    public CrmAppealService(CrmAppealApi crmAppealApi, Retrofit retrofit) {
        this.crmAppealApi = crmAppealApi;

        // The Retrofit instance is stored in the field inherited from BaseService, not in this
        // class.
        super.retrofit = retrofit;
    }

    public Single<List<Appeal>> getAppeals() {
        return crmAppealApi.getAppeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<AppealType>> getTypes() {
        return crmAppealApi.getTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Appeal> getAppeal(Long id) {
        return crmAppealApi.getAppeal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Appeal> addAppeal(AddAppealRequest payload) {
        return crmAppealApi.addAppeal(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes with no value on success, so subscribers only see completion or an error.
     */
    public Completable rateAppeal(Long id, Integer rate) {
        return crmAppealApi.rateAppeal(id, rate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
