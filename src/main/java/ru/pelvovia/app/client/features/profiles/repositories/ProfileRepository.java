/*
 * Fetches the signed-in profile from the CRM profile API, keyed by the profile id stored in
 * Preferences.
 */
package ru.pelvovia.app.client.features.profiles.repositories;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileApi;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class ProfileRepository {
    protected CrmProfileApi api;

    @Inject
    public ProfileRepository(CrmProfileApi api) {
        this.api = api;
    }

    /**
     * The signed-in profile, delivered on the main thread.
     */
    public Single<Profile> getProfile() {
        // defer reads the stored profile id at each subscription, not when getProfile is called,
        // so a profile switched in between is the one fetched; the request itself runs on the io
        // scheduler.
        return Single.defer(() -> api.getProfile(Preferences.getProfileId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
