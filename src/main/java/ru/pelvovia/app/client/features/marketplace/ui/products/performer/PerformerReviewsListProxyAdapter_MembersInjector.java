/*
 * Sets the Picasso member of a PerformerReviewsListProxyAdapter by handing a provider's value to
 * ReviewsListAdapter_MembersInjector.injectPicasso, the helper shared with the other review-list
 * injectors shown here.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter_MembersInjector;

public final class PerformerReviewsListProxyAdapter_MembersInjector implements MembersInjector<PerformerReviewsListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    public PerformerReviewsListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<PerformerReviewsListProxyAdapter> create(Provider<Picasso> picassoProvider) {
        return new PerformerReviewsListProxyAdapter_MembersInjector(picassoProvider);
    }

    /**
     * The provider is read once per call, and its value is passed on without being stored in this
     * injector.
     */
    @Override
    public void injectMembers(PerformerReviewsListProxyAdapter instance) {
        ReviewsListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }
}
