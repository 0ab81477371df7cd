/*
 * Assigns storyDao and storyRepository on an already created StoryActivity. The values come from
 * stored providers in injectMembers, or are passed directly to the static setters that
 * StoryActivity_Factory also calls. Writing the fields directly works because both are protected
 * and this class is in the same package.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;

public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoryActivity_MembersInjector(Provider<StoryDao> storyDaoProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.storyDaoProvider = storyDaoProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  public static MembersInjector<StoryActivity> create(Provider<StoryDao> storyDaoProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new StoryActivity_MembersInjector(storyDaoProvider, storyRepositoryProvider);
  }

  @Override
  public void injectMembers(StoryActivity instance) {
    // Each call asks both providers again, so repeated injection can hand in different objects
    // unless the providers return the same one.
    injectStoryDao(instance, storyDaoProvider.get());
    injectStoryRepository(instance, storyRepositoryProvider.get());
  }

  public static void injectStoryDao(StoryActivity instance, StoryDao storyDao) {
    instance.storyDao = storyDao;
  }

  public static void injectStoryRepository(StoryActivity instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }
}
