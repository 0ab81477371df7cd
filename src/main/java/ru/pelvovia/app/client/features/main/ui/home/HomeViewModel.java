/*
 * Loads stories, current company settings and the profile once, when the ViewModel is created, and
 * exposes each through its own LiveData for the home screen to observe. All three subscriptions
 * are held in one CompositeDisposable, which is disposed in onCleared. The static helpers order a
 * story list for the banner slider and turn it into the matching id array.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;

public class HomeViewModel extends ViewModel {
    @Inject
    protected CompanyRepository companyRepository;
    @Inject
    protected ProfileRepository profileRepository;
    @Inject
    protected StoryRepository storyRepository;

    @Inject
    protected StoryDao storyDao;
    /**
     * Holds all three load subscriptions so they can be cancelled together.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<CurrentCompanySettings> company = new MutableLiveData<>();
    protected MutableLiveData<Profile> userProfile = new MutableLiveData<>();
    protected MutableLiveData<List<Story>> stories = new MutableLiveData<>();

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    public CompanyRepository getCompanyRepository() {
        return companyRepository;
    }

    public StoryRepository getStoryRepository() {
        return storyRepository;
    }

    public StoryDao getStoryDao() {
        return storyDao;
    }

    public HomeViewModel() {
        // Must run first: the repositories are field-injected, so subscribing before this would
        // dereference null fields.
        App.getInstance().getAppComponent().inject(this);

        // Errors from these loads are dropped, so their LiveData keeps no value and the observers
        // are never called. postValue allows the result to arrive off the main thread; the profile
        // arrives on it.
        disposable.add(storyRepository.deleteAndGetStories().subscribe(stories::postValue, e -> { }));
        disposable.add(companyRepository.getCurrentCompany().subscribe(company::postValue, e -> { }));
        disposable.add(profileRepository.getProfile().subscribe(profile -> userProfile.setValue(profile), e -> { }));
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<CurrentCompanySettings> getCompany() {
        return company;
    }

    public MutableLiveData<Profile> getUserProfile() {
        return userProfile;
    }

    public MutableLiveData<List<Story>> getStories() {
        return stories;
    }

    /**
     * Puts unviewed stories (viewedAt null) ahead of viewed ones and orders each group with
     * sortAndShuffle; for example, B (unviewed, pinned, no company), C (unviewed, pinned, company
     * 5), D (unviewed, unpinned) and A (viewed) come out as B, C, D, A.
     */
    public static List<Story> sortStories(List<Story> stories) {
        List<Story> viewedStories = new ArrayList<>();
        List<Story> unviewedStories = new ArrayList<>();

        for (Story story : stories) {
            if (story.getViewedAt() != null) {
                viewedStories.add(story);
            } else {
                unviewedStories.add(story);
            }
        }

        List<Story> sortedUnviewed = sortAndShuffle(unviewedStories);
        List<Story> sortedViewed = sortAndShuffle(viewedStories);

        List<Story> result = new ArrayList<>();
        result.addAll(sortedUnviewed);
        result.addAll(sortedViewed);

        return result;
    }

    /**
     * Pinned stories keep their input order, with those lacking a companyId ahead of those that
     * have one; a null getPinned counts as unpinned, and only the unpinned stories are shuffled,
     * so their order changes on every call.
     */
    private static List<Story> sortAndShuffle(List<Story> stories) {
        List<Story> pinnedWithoutCompany = new ArrayList<>();
        List<Story> pinnedWithCompany = new ArrayList<>();
        List<Story> others = new ArrayList<>();

        for (Story story : stories) {
            if (Boolean.TRUE.equals(story.getPinned())) {
                if (story.getCompanyId() == null) {
                    pinnedWithoutCompany.add(story);
                } else {
                    pinnedWithCompany.add(story);
                }
            } else {
                others.add(story);
            }
        }

        Collections.shuffle(others, new Random());

        List<Story> sorted = new ArrayList<>();
        sorted.addAll(pinnedWithoutCompany);
        sorted.addAll(pinnedWithCompany);
        sorted.addAll(others);

        return sorted;
    }

    /**
     * Copies ids in list order, so index i refers to the story at position i of the same list.
     */
    public static long[] mapStoryIds(List<Story> sortedStories) {
        long[] ids = new long[sortedStories.size()];
        for (int i = 0; i < sortedStories.size(); i++) {
            ids[i] = sortedStories.get(i).getId();
        }
        return ids;
    }


    @Override
    protected void onCleared() {
        // Cancels loads still in flight so they no longer post into the LiveData once the
        // ViewModel is cleared.
        disposable.dispose();
    }
}
