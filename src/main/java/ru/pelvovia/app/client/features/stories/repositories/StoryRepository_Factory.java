/*
 * Dagger factory for StoryRepository. It keeps one Provider for each constructor dependency. get
 * asks each Provider for a value and passes the values to newInstance, so every call builds a
 * separate repository.
 */
package ru.pelvovia.app.client.features.stories.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;

public final class StoryRepository_Factory implements Factory<StoryRepository> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get is called.
   */
  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<CrmStoryService> storyServiceProvider;

  private final Provider<StorageCommonService> storageCommonServiceProvider;

  public StoryRepository_Factory(Provider<StoryDao> storyDaoProvider,
      Provider<CrmStoryService> storyServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider) {
    this.storyDaoProvider = storyDaoProvider;
    this.storyServiceProvider = storyServiceProvider;
    this.storageCommonServiceProvider = storageCommonServiceProvider;
  }

  @Override
  public StoryRepository get() {
    // The argument order matches the StoryRepository constructor: dao, story service, storage
    // service.
    return newInstance(storyDaoProvider.get(), storyServiceProvider.get(), storageCommonServiceProvider.get());
  }

  public static StoryRepository_Factory create(Provider<StoryDao> storyDaoProvider,
      Provider<CrmStoryService> storyServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider) {
    return new StoryRepository_Factory(storyDaoProvider, storyServiceProvider, storageCommonServiceProvider);
  }

  /**
   * Builds a repository from values already resolved, without going through the Providers.
   */
  public static StoryRepository newInstance(StoryDao storyDao, CrmStoryService storyService,
      StorageCommonService storageCommonService) {
    return new StoryRepository(storyDao, storyService, storageCommonService);
  }
}
