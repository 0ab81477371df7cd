/*
 * Fills the four injectable fields of HomeViewModel from providers held since construction.
 * injectMembers takes one value from each provider and writes it straight into the protected
 * field, which works because both classes share a package. The static inject methods each set one
 * field and need no injector instance.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryDao> storyDaoProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers runs.
   */
  public HomeViewModel_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider, Provider<StoryDao> storyDaoProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyDaoProvider = storyDaoProvider;
  }

  /**
   * Factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider, Provider<StoryDao> storyDaoProvider) {
    return new HomeViewModel_MembersInjector(profileRepositoryProvider, companyRepositoryProvider, storyRepositoryProvider, storyDaoProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each provider is asked for its value at injection time, in the order profile repository,
    // company repository, story repository, story DAO.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectStoryRepository(instance, storyRepositoryProvider.get());
    injectStoryDao(instance, storyDaoProvider.get());
  }

  public static void injectProfileRepository(HomeViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCompanyRepository(HomeViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectStoryRepository(HomeViewModel instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectStoryDao(HomeViewModel instance, StoryDao storyDao) {
    instance.storyDao = storyDao;
  }
}
