/*
 * Sets the Picasso member of a ReviewsListProxyAdapter by passing a provider's value to
 * ReviewsListAdapter_MembersInjector.injectPicasso, with the provider held since construction.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter_MembersInjector;

public final class ReviewsListProxyAdapter_MembersInjector implements MembersInjector<ReviewsListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    public ReviewsListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<ReviewsListProxyAdapter> create(Provider<Picasso> picassoProvider) {
        return new ReviewsListProxyAdapter_MembersInjector(picassoProvider);
    }

    /**
     * Each call reads the provider again; this injector holds only the provider, never the Picasso
     * value.
     */
    @Override
    public void injectMembers(ReviewsListProxyAdapter instance) {
        ReviewsListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }
}
