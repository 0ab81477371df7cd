/*
 * Dagger members injector that sets FileListAdapter's picasso field from a provider. injectMembers
 * asks the provider for an instance on each call and assigns it directly to the field, which must
 * therefore be visible from this package; the Named qualifier matches the field's binding.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileListAdapter_MembersInjector implements MembersInjector<FileListAdapter> {

    private final Provider<Picasso> picassoProvider;

    public FileListAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<FileListAdapter> create(Provider<Picasso> picassoProvider) {
        return new FileListAdapter_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(FileListAdapter instance) {
        injectPicasso(instance, picassoProvider.get());
    }

    @Named("providedCrmPicasso")
    public static void injectPicasso(FileListAdapter instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
