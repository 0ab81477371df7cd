/*
 * Sets the Picasso member of a CategoryListProxyAdapter through the static injectPicasso helper of
 * CategoryListAdapter_MembersInjector, taking the value from a provider stored at construction.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.categories;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.CategoryListAdapter_MembersInjector;

public final class CategoryListProxyAdapter_MembersInjector implements MembersInjector<CategoryListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    public CategoryListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<CategoryListProxyAdapter> create(Provider<Picasso> picassoProvider) {
        return new CategoryListProxyAdapter_MembersInjector(picassoProvider);
    }

    /**
     * Asks the provider for a value on every call instead of caching one, then hands that value
     * and the instance to the helper.
     */
    @Override
    public void injectMembers(CategoryListProxyAdapter instance) {
        CategoryListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    }
}
