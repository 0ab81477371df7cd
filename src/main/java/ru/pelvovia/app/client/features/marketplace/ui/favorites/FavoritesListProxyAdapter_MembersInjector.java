/*
 * Fills the Picasso and Context members of a FavoritesListProxyAdapter by reusing the static
 * injectPicasso and injectContext helpers of FavoritesListAdapter_MembersInjector instead of
 * setting fields itself. Both providers are stored at construction, and each injectMembers call
 * reads them in a fixed order, Picasso first, then Context.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.common.adapters.FavoritesListAdapter_MembersInjector;

public final class FavoritesListProxyAdapter_MembersInjector implements MembersInjector<FavoritesListProxyAdapter> {

    private final Provider<Picasso> picassoProvider;

    private final Provider<Context> contextProvider;

    public FavoritesListProxyAdapter_MembersInjector(Provider<Picasso> picassoProvider,
            Provider<Context> contextProvider) {
        this.picassoProvider = picassoProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<FavoritesListProxyAdapter> create(
            Provider<Picasso> picassoProvider, Provider<Context> contextProvider) {
        return new FavoritesListProxyAdapter_MembersInjector(picassoProvider, contextProvider);
    }

    /**
     * Calls get() on each provider once per call and passes each value straight on, so this
     * injector keeps no Picasso or Context reference of its own.
     */
    @Override
    public void injectMembers(FavoritesListProxyAdapter instance) {
        FavoritesListAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
        FavoritesListAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    }
}
