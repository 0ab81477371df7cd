/*
 * Lets Dagger set the storage service on a FileListViewModel, taking a value from the provider on
 * each injectMembers call.
 */
package ru.pelvovia.app.client.common.ui.files.display;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;

public final class FileListViewModel_MembersInjector implements MembersInjector<FileListViewModel> {
  private final Provider<CrmStorageService> crmStorageServiceProvider;

  public FileListViewModel_MembersInjector(Provider<CrmStorageService> crmStorageServiceProvider) {
    this.crmStorageServiceProvider = crmStorageServiceProvider;
  }

  public static MembersInjector<FileListViewModel> create(
      Provider<CrmStorageService> crmStorageServiceProvider) {
    return new FileListViewModel_MembersInjector(crmStorageServiceProvider);
  }

  @Override
  public void injectMembers(FileListViewModel instance) {
    injectCrmStorageService(instance, crmStorageServiceProvider.get());
  }

  public static void injectCrmStorageService(FileListViewModel instance,
      CrmStorageService crmStorageService) {
    // The field is written directly, which is possible because it is protected and this class sits
    // in the same package.
    instance.crmStorageService = crmStorageService;
  }
}
