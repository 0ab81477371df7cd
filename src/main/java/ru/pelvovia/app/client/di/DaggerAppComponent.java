/*
 * Builds the app's object graph by hand and fills the @Inject fields of screens, view models and
 * adapters. Builder collects the modules, the constructor stores them, and initialize() wires one
 * Provider per binding. Each inject method then calls get() on the providers it needs and hands
 * the results to that class's MembersInjector. Bindings wrapped in DoubleCheck yield one shared
 * instance for the component's life, so every screen gets the same OkHttpClient, ObjectMapper,
 * Retrofit, DB, VersionUpdateUtils and Picasso; every other provider builds a new object on each
 * get(). SwitchingProvider holds the factory code for most bindings and reads the component's
 * fields only when get() is called.
 */
package ru.pelvovia.app.client.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService;
import ru.pelvovia.app.client.api.services.crm.tickets.CrmTicketService;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.common.ui.files.display.FileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.FileListAdapter_MembersInjector;
import ru.pelvovia.app.client.common.ui.files.display.FileListViewModel;
import ru.pelvovia.app.client.common.ui.files.display.FileListViewModel_MembersInjector;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.di.services.CrmServiceModule;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideAppealServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideTicketServiceFactory;
import ru.pelvovia.app.client.di.services.StorageServiceModule;
import ru.pelvovia.app.client.di.services.StorageServiceModule_ProvideMarketplaceRetrofitClientFactory;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity_MembersInjector;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment_MembersInjector;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel_MembersInjector;
import ru.pelvovia.app.client.features.main.ui.home.StoryActivity;
import ru.pelvovia.app.client.features.main.ui.home.StoryActivity_MembersInjector;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity_MembersInjector;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository;
import ru.pelvovia.app.client.features.stories.repositories.StoryRepository_Factory;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity_MembersInjector;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity_MembersInjector;

/**
 * The component Dagger would generate for AppComponent (its processor is not run in this build):
 * module bindings behind providers, @Singleton ones held once, and the members injectors.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Module instances are kept so that SwitchingProvider can call their @Provides methods at get()
  // time; they are set once in the constructor.
  private final AppModule appModule;

  private final CrmServiceModule crmServiceModule;

  private final StorageServiceModule storageServiceModule;

  // Provider fields are assigned only in initialize() and never change afterwards. A provider
  // wrapped in DoubleCheck returns the same object on every get(); a bare one returns a fresh
  // object each time.
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<Retrofit> provideMarketplaceRetrofitClientProvider;

  private Provider<DB> provideDbProvider;

  private Provider<StoryDao> provideStoryDaoProvider;

  private Provider<TicketDao> provideTicketDaoProvider;

  private Provider<CrmStoryService> provideStoryServiceProvider;

  private Provider<StorageCommonService> provideStorageCommonServiceProvider;

  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<CrmVersionService> provideVersionServiceProvider;

  private Provider<VersionUpdateUtils> provideVersionUpdateUtilsProvider;

  private Provider<CrmAppealService> provideAppealServiceProvider;

  private Provider<CrmTicketService> provideTicketServiceProvider;

  private Provider<CrmNoticeService> provideNoticeServiceProvider;

  private Provider<CrmStorageService> provideCrmStorageServiceProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<CompanyRepository> companyRepositoryProvider;

  // The modules must be stored before initialize() runs, because the factories created there take
  // crmServiceModule and storageServiceModule as arguments at that moment.
  private DaggerAppComponent(AppModule appModuleParam, CrmServiceModule crmServiceModuleParam,
      StorageServiceModule storageServiceModuleParam) {
    this.appModule = appModuleParam;
    this.crmServiceModule = crmServiceModuleParam;
    this.storageServiceModule = storageServiceModuleParam;
    initialize();
  }

  // Entry point: call builder(), pass at least an AppModule, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Order matters only for the factory-made providers. The Retrofit factory,
  // StoryRepository_Factory and the CrmServiceModule factories receive the current values of
  // provider fields, so each must be created after the providers it takes, or it would hold null.
  // SwitchingProviders read the fields lazily, so their own order is free.
  private void initialize() {
    // The ids 0 to 13 given here pick the case in SwitchingProvider.get(), so an id and its case
    // must stay in step.
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 0));
    this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(this, 1));
    // Retrofit is a singleton resting on the shared OkHttpClient and ObjectMapper; every
    // Retrofit-based service below is built from this one client.
    this.provideMarketplaceRetrofitClientProvider = DoubleCheck.provider(StorageServiceModule_ProvideMarketplaceRetrofitClientFactory.create(storageServiceModule, provideHttpClientProvider, provideObjectMapperProvider));
    this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<DB>(this, 2));
    // DAOs are unscoped: each get() asks AppModule for a new DAO, but always over the one DB from
    // provideDbProvider.
    this.provideStoryDaoProvider = new SwitchingProvider<StoryDao>(this, 3);
    this.provideTicketDaoProvider = new SwitchingProvider<TicketDao>(this, 4);
    this.provideStoryServiceProvider = new SwitchingProvider<CrmStoryService>(this, 5);
    this.provideStorageCommonServiceProvider = new SwitchingProvider<StorageCommonService>(this, 6);
    // StoryRepository is unscoped, so each injection receives a new repository wired to fresh DAO
    // and service instances.
    this.storyRepositoryProvider = StoryRepository_Factory.create(provideStoryDaoProvider, provideStoryServiceProvider, provideStorageCommonServiceProvider);
    this.provideVersionServiceProvider = new SwitchingProvider<CrmVersionService>(this, 7);
    // VersionUpdateUtils is held once, so the CrmVersionService it is built with (id 7) is created
    // only on its first get().
    this.provideVersionUpdateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<VersionUpdateUtils>(this, 8));
    // The appeal and ticket services come from module factories rather than SwitchingProvider, but
    // each get() still calls the module again and returns a new service.
    this.provideAppealServiceProvider = CrmServiceModule_ProvideAppealServiceFactory.create(crmServiceModule, provideMarketplaceRetrofitClientProvider);
    this.provideTicketServiceProvider = CrmServiceModule_ProvideTicketServiceFactory.create(crmServiceModule, provideMarketplaceRetrofitClientProvider);
    this.provideNoticeServiceProvider = new SwitchingProvider<CrmNoticeService>(this, 9);
    this.provideCrmStorageServiceProvider = new SwitchingProvider<CrmStorageService>(this, 10);
    this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(this, 11));
    // Repositories 12 and 13 are constructed directly in SwitchingProvider with APIs from
    // CrmServiceModule, and are not held.
    this.profileRepositoryProvider = new SwitchingProvider<ProfileRepository>(this, 12);
    this.companyRepositoryProvider = new SwitchingProvider<CompanyRepository>(this, 13);
  }

  // Each call builds the unscoped services anew. For example, two SplashActivity instances share
  // one VersionUpdateUtils, but each gets its own appeal, ticket and notice service.
  @Override
  public void inject(SplashActivity activity) {
    SplashActivity_MembersInjector.injectVersionUpdateUtils(activity, provideVersionUpdateUtilsProvider.get());
    SplashActivity_MembersInjector.injectAppealService(activity, provideAppealServiceProvider.get());
    SplashActivity_MembersInjector.injectTicketService(activity, provideTicketServiceProvider.get());
    SplashActivity_MembersInjector.injectNoticeService(activity, provideNoticeServiceProvider.get());
  }

  @Override
  public void inject(HomeFragment fragment) {
    HomeFragment_MembersInjector.injectPicasso(fragment, providePicassoProvider.get());
  }

  // The StoryDao injected here and the one inside the StoryRepository are separate objects from
  // separate get() calls, both over the shared DB.
  @Override
  public void inject(HomeViewModel viewModel) {
    HomeViewModel_MembersInjector.injectProfileRepository(viewModel, profileRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCompanyRepository(viewModel, companyRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectStoryRepository(viewModel, storyRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectStoryDao(viewModel, provideStoryDaoProvider.get());
  }

  @Override
  public void inject(StoryActivity activity) {
    StoryActivity_MembersInjector.injectStoryDao(activity, provideStoryDaoProvider.get());
    StoryActivity_MembersInjector.injectStoryRepository(activity, storyRepositoryProvider.get());
  }

  @Override
  public void inject(FileListAdapter adapter) {
    FileListAdapter_MembersInjector.injectPicasso(adapter, providePicassoProvider.get());
  }

  @Override
  public void inject(FileListViewModel viewModel) {
    FileListViewModel_MembersInjector.injectCrmStorageService(viewModel, provideCrmStorageServiceProvider.get());
  }

  // TicketActivity and AddTicketActivity each receive their own CrmTicketService and TicketDao;
  // nothing ties the two screens' instances together.
  @Override
  public void inject(TicketActivity activity) {
    TicketActivity_MembersInjector.injectTicketService(activity, provideTicketServiceProvider.get());
    TicketActivity_MembersInjector.injectTicketDao(activity, provideTicketDaoProvider.get());
    TicketActivity_MembersInjector.injectStorageService(activity, provideStorageCommonServiceProvider.get());
  }

  @Override
  public void inject(AddTicketActivity activity) {
    AddTicketActivity_MembersInjector.injectTicketService(activity, provideTicketServiceProvider.get());
    AddTicketActivity_MembersInjector.injectTicketDao(activity, provideTicketDaoProvider.get());
  }

  @Override
  public void inject(AddAppealActivity activity) {
    AddAppealActivity_MembersInjector.injectAppealService(activity, provideAppealServiceProvider.get());
  }

  // Collects module instances for build(). The setters may be called in any order, and a later
  // call replaces an earlier one.
  public static final class Builder {
    private AppModule appModule;

    private CrmServiceModule crmServiceModule;

    private StorageServiceModule storageServiceModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException from Preconditions.checkNotNull.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder crmServiceModule(CrmServiceModule crmServiceModule) {
      this.crmServiceModule = Preconditions.checkNotNull(crmServiceModule);
      return this;
    }

    public Builder storageServiceModule(StorageServiceModule storageServiceModule) {
      this.storageServiceModule = Preconditions.checkNotNull(storageServiceModule);
      return this;
    }

    /**
     * AppModule has no default and must be supplied, or checkBuilderRequirement throws
     * IllegalStateException. The two service modules fall back to instances made with their
     * no-argument constructors.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (crmServiceModule == null) {
        this.crmServiceModule = new CrmServiceModule();
      }
      if (storageServiceModule == null) {
        this.storageServiceModule = new StorageServiceModule();
      }
      return new DaggerAppComponent(appModule, crmServiceModule, storageServiceModule);
    }
  }

  // One Provider class serves many bindings: the id picks the case, and every case reads the
  // component's providers at call time. Dependencies therefore resolve with the same scoping as
  // direct injection.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent component;

    private final int id;

    SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public T get() {
      // Shared by the Retrofit-backed cases; each of those first pulls the singleton client, then
      // passes it to the module.
      Retrofit retrofit;
      switch (id) {
        case 0: // okhttp3.OkHttpClient
        // checkNotNullFromProvides throws NullPointerException if a @Provides method returns null,
        // so a null never reaches an injected field.
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideHttpClient());

        case 1: // com.fasterxml.jackson.databind.ObjectMapper
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideObjectMapper());

        case 2: // ru.pelvovia.app.client.data.DB
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideDb());

        case 3: // ru.pelvovia.app.client.features.stories.dao.StoryDao
        // Goes through provideDbProvider, so the DAO is taken from the shared DB rather than from
        // a new one.
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideStoryDao(component.provideDbProvider.get()));

        case 4: // ru.pelvovia.app.client.features.tickets.dao.TicketDao
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideTicketDao(component.provideDbProvider.get()));

        case 5: // ru.pelvovia.app.client.api.services.crm.stories.CrmStoryService
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) Preconditions.checkNotNullFromProvides(component.crmServiceModule.provideStoryService(retrofit));

        case 6: // ru.pelvovia.app.client.api.services.storage.StorageCommonService
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) Preconditions.checkNotNullFromProvides(component.storageServiceModule.provideStorageCommonService(retrofit));

        case 7: // ru.pelvovia.app.client.api.services.crm.version.CrmVersionService
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) Preconditions.checkNotNullFromProvides(component.crmServiceModule.provideVersionService(retrofit));

        case 8: // ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils
        // Reaches the unscoped version service provider; because case 8 is wrapped in DoubleCheck,
        // this runs only once.
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.provideVersionUpdateUtils(component.provideVersionServiceProvider.get()));

        case 9: // ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) Preconditions.checkNotNullFromProvides(component.crmServiceModule.provideNoticeService(retrofit));

        case 10: // ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) Preconditions.checkNotNullFromProvides(component.storageServiceModule.provideCrmStorageService(retrofit));

        case 11: // @Named("providedCrmPicasso") com.squareup.picasso.Picasso
        // Picasso is built on the same OkHttpClient that Retrofit uses, and its @Named qualifier
        // matches the one on HomeFragment_MembersInjector.injectPicasso.
        return (T) Preconditions.checkNotNullFromProvides(component.appModule.providePicasso(component.provideHttpClientProvider.get()));

        case 12: // ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        // Repositories bypass checkNotNullFromProvides; each get() makes a new repository around a
        // new API proxy from the shared Retrofit.
        return (T) new ProfileRepository(component.crmServiceModule.provideProfileApi(retrofit));

        case 13: // ru.pelvovia.app.client.features.safety.repositories.CompanyRepository
        retrofit = component.provideMarketplaceRetrofitClientProvider.get();
        return (T) new CompanyRepository(component.crmServiceModule.provideSafetyApi(retrofit));

        // Reached only for an id outside 0 to 13, meaning initialize() and this switch disagree.
        default: throw new AssertionError(id);
      }
    }
  }
}
