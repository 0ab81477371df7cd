/*
 * Builds a StoryActivity for the dependency graph. get creates it with the no-argument
 * constructor, then sets storyDao and storyRepository from the two providers through
 * StoryActivity_MembersInjector's static setters. Each get call yields a new instance and asks
 * both providers again.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;

public final class StoryActivity_Factory implements Factory<StoryActivity> {
  private final Provider<StoryDao> storyDaoProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public StoryActivity_Factory(Provider<StoryDao> storyDaoProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.storyDaoProvider = storyDaoProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoryActivity get() {
    StoryActivity instance = newInstance();
    StoryActivity_MembersInjector.injectStoryDao(instance, storyDaoProvider.get());
    StoryActivity_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    return instance;
  }

  public static StoryActivity_Factory create(Provider<StoryDao> storyDaoProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new StoryActivity_Factory(storyDaoProvider, storyRepositoryProvider);
  }

  /**
   * The constructor itself already pulls both fields from the application component, and get then
   * assigns the provider values over them.
   */
  public static StoryActivity newInstance() {
    return new StoryActivity();
  }
}
