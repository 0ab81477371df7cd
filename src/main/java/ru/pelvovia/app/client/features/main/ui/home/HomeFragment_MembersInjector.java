/*
 * Sets HomeFragment's picasso field, either from a stored provider or through the static method
 * that DaggerAppComponent calls.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Picasso> picassoProvider;

  public HomeFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Picasso> picassoProvider) {
    return new HomeFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The qualifier names which Picasso binding this slot takes: the one DaggerAppComponent supplies
   * in case 11.
   */
  @Named("providedCrmPicasso")
  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
