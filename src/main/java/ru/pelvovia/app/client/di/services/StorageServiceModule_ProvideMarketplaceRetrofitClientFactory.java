/*
 * Supplies a Retrofit client to Dagger by handing an OkHttpClient and an ObjectMapper, both taken
 * from providers, to StorageServiceModule.provideMarketplaceRetrofitClient. create wraps the
 * module and both providers in a factory, and get() builds the client through the static method,
 * which also works on its own when a module and both dependencies are passed in.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class StorageServiceModule_ProvideMarketplaceRetrofitClientFactory implements Factory<Retrofit> {
  private final StorageServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageServiceModule_ProvideMarketplaceRetrofitClientFactory(StorageServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the client provider first and then the mapper provider. Whether these return
    // shared or new instances depends on how the providers are scoped.
    return provideMarketplaceRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static StorageServiceModule_ProvideMarketplaceRetrofitClientFactory create(
      StorageServiceModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageServiceModule_ProvideMarketplaceRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideMarketplaceRetrofitClient(StorageServiceModule instance,
      OkHttpClient httpClient, ObjectMapper objectMapper) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMarketplaceRetrofitClient(httpClient, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
