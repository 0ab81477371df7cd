/*
 * Sets the Picasso member of a SubcategoryListProxyAdapter through
 * SubcategoryListAdapter_MembersInjector.injectPicasso, taking the value from a provider stored at
 * construction.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.SubcategoryListAdapter_MembersInjector;

public final class SubcategoryListProxyAdapter_MembersInjector implements MembersInjector<SubcategoryListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    public SubcategoryListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on that interface.
     */
    public static MembersInjector<SubcategoryListProxyAdapter> create(Provider<Picasso> picassoProvider) {
        return new SubcategoryListProxyAdapter_MembersInjector(picassoProvider);
    }

    /**
     * The provider is read on every call, and nothing is cached between injections.
     */
    @Override
    public void injectMembers(SubcategoryListProxyAdapter instance) {
        SubcategoryListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }
}
