/*
 * Sets the Picasso member of a ProductReviewsListProxyAdapter through
 * ReviewsListAdapter_MembersInjector.injectPicasso, the same helper used by the performer and
 * reviews-list injectors in this document, with a provider kept from construction.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter_MembersInjector;

public final class ProductReviewsListProxyAdapter_MembersInjector implements MembersInjector<ProductReviewsListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    public ProductReviewsListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<ProductReviewsListProxyAdapter> create(Provider<Picasso> picassoProvider) {
        return new ProductReviewsListProxyAdapter_MembersInjector(picassoProvider);
    }

    /**
     * Calls get() anew on each injection and passes the result on; no Picasso reference is stored
     * here between calls.
     */
    @Override
    public void injectMembers(ProductReviewsListProxyAdapter instance) {
        ReviewsListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }
}
