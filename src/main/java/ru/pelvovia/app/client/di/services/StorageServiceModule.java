/*
 * Supplies the app's single Retrofit client and the two storage services built on it.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageApi;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonApi;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.data.Preferences;

@Module
public class StorageServiceModule {

    /**
     * The one Retrofit client of the app, on the base URL setting.
     */
    @Provides
    @Singleton
    public Retrofit provideMarketplaceRetrofitClient(OkHttpClient httpClient, ObjectMapper objectMapper) {
        // Preferences.getBaseUrl() is read only when the client is first built, and
        // DaggerAppComponent holds the result, so a base URL changed later takes effect only in a
        // new component. Jackson handles bodies with the shared ObjectMapper, and
        // RxJava2CallAdapterFactory lets API methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(Preferences.getBaseUrl())
                .client(httpClient)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Unscoped, like CrmServiceModule's methods: each call makes a new proxy and service.
     */
    @Provides
    public StorageCommonService provideStorageCommonService(Retrofit retrofit) {
        return new StorageCommonService(retrofit.create(StorageCommonApi.class), retrofit);
    }

    @Provides
    public CrmStorageService provideCrmStorageService(Retrofit retrofit) {
        return new CrmStorageService(retrofit.create(CrmStorageApi.class), retrofit);
    }
}
