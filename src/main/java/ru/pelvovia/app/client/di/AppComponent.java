/*
 * Declares the dependency graph built from the app, service and storage modules. Each inject
 * method serves a class that receives its dependencies as fields rather than as constructor
 * arguments. Singleton-scoped providers yield one instance per component, so every injected screen
 * and view model shares the same database, JSON mapper and HTTP client.
 */
package ru.pelvovia.app.client.di;

import javax.inject.Singleton;

import dagger.Component;

import ru.pelvovia.app.client.common.ui.files.display.FileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.FileListViewModel;
import ru.pelvovia.app.client.di.services.CrmServiceModule;
import ru.pelvovia.app.client.di.services.StorageServiceModule;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel;
import ru.pelvovia.app.client.features.main.ui.home.StoryActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

@Singleton
@Component(modules = {AppModule.class, CrmServiceModule.class, StorageServiceModule.class})
public interface AppComponent {
    void inject(SplashActivity activity);

    void inject(HomeFragment fragment);

    void inject(HomeViewModel viewModel);

    void inject(StoryActivity activity);

    void inject(FileListAdapter adapter);

    void inject(FileListViewModel viewModel);

    void inject(TicketActivity activity);

    void inject(AddTicketActivity activity);

    void inject(AddAppealActivity activity);
}
