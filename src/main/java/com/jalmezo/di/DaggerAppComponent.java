/*
 * Wires the app's object graph by hand in the form Dagger produces. Builder gathers the modules.
 * initialize wraps each factory in DoubleCheck, so every provider field builds its object once and
 * then returns that instance. The accessor methods then build new top-level objects from those
 * shared providers. Network objects are chained context to cache directory to OkHttp cache to
 * client to Retrofit to API to client class, and DAOs come from DatabaseModule.
 */
package com.jalmezo.di;

import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalmezo.category.CategoryRepository;
import com.jalmezo.database.PlaceCategoryDao;
import com.jalmezo.database.PlaceItemDao;
import com.jalmezo.database.PlaceTagJoinItemDao;
import com.jalmezo.database.RecentLocationItemDao;
import com.jalmezo.database.TeleportItemDao;
import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.list.PlaceRepository;
import com.jalmezo.downloader.teleport.TeleportApi;
import com.jalmezo.downloader.teleport.TeleportClient;
import com.jalmezo.location.LocationRepository;
import com.jalmezo.location.PlaceFetcher;
import com.jalmezo.location.places.AutocompleteSearcher;
import com.jalmezo.main.LocationPlacesRepository;
import com.jalmezo.preferences.AppPreferences;
import com.jalmezo.search.PlaceSearch;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.concurrent.Executor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned only in initialize and never reassigned, so each holds one
   * DoubleCheck-cached instance for the component's lifetime.
   */
  private Provider<Context> contextProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<Executor> executorProvider;

  private Provider<File> cacheDirProvider;

  private Provider<Cache> okHttpCacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<JalmeZoApi> jalmeZoApiProvider;

  private Provider<PlaceRepository> listRepositoryProvider;

  private Provider<TeleportApi> teleportApiProvider;

  private Provider<TeleportClient> teleportRepositoryProvider;

  private Provider<PlaceCategoryDao> dashboardDaoProvider;

  private Provider<PlaceItemDao> searchDaoProvider;

  private Provider<PlaceTagJoinItemDao> categoryDaoProvider;

  private Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider;

  private Provider<TeleportItemDao> teleportDaoProvider;

  private Provider<RecentLocationItemDao> locationDaoProvider;

  private Provider<GeoDataClient> geoDataClientProvider;

  private Provider<SearchManager> searchManagerProvider;

  /**
   * Only Builder.build calls this, after it has checked or defaulted every module, so initialize
   * can read the builder's module fields without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields it depends on at creation time. If a
   * line ran before the field it reads was set, the factory would keep a null Provider and fail on
   * its first get().
   */
  private void initialize(final Builder builder) {
    // Created first because the clipboard, preferences, cache directory, location, Places and
    // search manager factories all take contextProvider.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));
    this.clipboardManagerProvider = DoubleCheck.provider(ClipboardManagerProvider.create(builder.systemServiceModule, contextProvider));
    this.preferencesProvider = DoubleCheck.provider(PreferencesProvider.create(builder.preferencesModule, contextProvider));
    this.executorProvider = DoubleCheck.provider(ExecutorProvider.create(builder.executorModule));
    // The cache directory must exist before the OkHttp cache provider on the next line, which
    // takes it as input.
    this.cacheDirProvider = DoubleCheck.provider(CacheDirectoryFactory.create(builder.okHttpModule, contextProvider));
    this.okHttpCacheProvider = DoubleCheck.provider(CacheFactory.create(builder.okHttpModule, cacheDirProvider));
    // The client needs both the context and the cache provider, so it follows them both.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.okHttpModule, contextProvider, okHttpCacheProvider));
    this.moshiProvider = DoubleCheck.provider(MoshiProvider.create(builder.networkModule));
    // Retrofit combines the cached OkHttpClient and Moshi. Because this provider is cached, both
    // API providers below receive the same Retrofit.
    this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(builder.networkModule, okHttpClientProvider, moshiProvider));
    this.jalmeZoApiProvider = DoubleCheck.provider(JalmeZoApiProvider.create(builder.networkModule, retrofitProvider));
    // This is the downloader-list PlaceRepository, which is distinct from the
    // com.jalmezo.data.PlaceRepository that placeRepository() builds.
    this.listRepositoryProvider = DoubleCheck.provider(ListRepositoryProvider.create(builder.downloaderModule, jalmeZoApiProvider));
    this.teleportApiProvider = DoubleCheck.provider(TeleportApiProvider.create(builder.networkModule, retrofitProvider));
    this.teleportRepositoryProvider = DoubleCheck.provider(TeleportRepositoryProvider.create(builder.downloaderModule, teleportApiProvider));
    this.dashboardDaoProvider = DoubleCheck.provider(DashboardDaoProvider.create(builder.databaseModule));
    this.searchDaoProvider = DoubleCheck.provider(SearchDaoProvider.create(builder.databaseModule));
    this.categoryDaoProvider = DoubleCheck.provider(CategoryDaoProvider.create(builder.databaseModule));
    // Unlike most bindings here, this factory does not null-check, so the cached value is whatever
    // PlayServicesModule returns, including null when Play services are unavailable.
    this.fusedLocationClientProvider = DoubleCheck.provider(FusedLocationClientProvider.create(builder.playServicesModule, contextProvider));
    this.teleportDaoProvider = DoubleCheck.provider(TeleportDaoProvider.create(builder.databaseModule));
    this.locationDaoProvider = DoubleCheck.provider(LocationDaoProvider.create(builder.databaseModule));
    this.geoDataClientProvider = DoubleCheck.provider(GeoDataClientFactory.create(builder.playServicesModule, contextProvider));
    this.searchManagerProvider = DoubleCheck.provider(SearchManagerProvider.create(builder.systemServiceModule, contextProvider));
  }

  /**
   * Builds a new data-layer PlaceRepository on each call. Its five dependencies come from cached
   * providers, so separate repositories share one list client, one teleport client and the same
   * DAOs.
   */
  private com.jalmezo.data.PlaceRepository placeRepository() {
    // Tracing the first call: listRepositoryProvider.get() pulls jalmeZoApiProvider, which pulls
    // retrofitProvider, which pulls okHttpClientProvider (context, cache directory, cache) and
    // moshiProvider. Each stage is then cached, so later calls build nothing below this line.
    return new com.jalmezo.data.PlaceRepository(listRepositoryProvider.get(), teleportRepositoryProvider.get(), dashboardDaoProvider.get(), searchDaoProvider.get(), categoryDaoProvider.get());
  }

  @Override
  public LocationPlacesRepository locationPlacesRepository() {
    // Returns a new LocationPlacesRepository on every call. The executor, location client and DAOs
    // it receives are the shared cached ones, and its PlaceRepository is freshly built.
    return new LocationPlacesRepository(contextProvider.get(), executorProvider.get(), placeRepository(), fusedLocationClientProvider.get(), teleportDaoProvider.get());
  }

  @Override
  public PlaceSearch placeSearch() {
    // Each PlaceSearch gets its own PlaceRepository from placeRepository(), but these still share
    // the cached network clients and DAOs.
    return new PlaceSearch(placeRepository());
  }

  @Override
  public CategoryRepository categoryRepository() {
    // Shares the single cached executor with LocationRepository, so work from both runs on the
    // same five-thread pool.
    return new CategoryRepository(executorProvider.get(), placeRepository());
  }

  @Override
  public LocationRepository locationRepository() {
    // Needs no PlaceRepository; only the executor and the recent-location DAO.
    return new LocationRepository(executorProvider.get(), locationDaoProvider.get());
  }

  @Override
  public AutocompleteSearcher autocompleteSearcher() {
    // AutocompleteSearcher and PlaceFetcher both receive the one cached GeoDataClient instance.
    return new AutocompleteSearcher(geoDataClientProvider.get());
  }

  @Override
  public PlaceFetcher placeFetcher() {
    return new PlaceFetcher(geoDataClientProvider.get());
  }

  /**
   * Only appModule and databaseModule have setters. The other seven modules are always
   * default-constructed inside build.
   */
  public static final class Builder {
    private AppModule appModule;

    private SystemServices systemServiceModule;

    private PreferencesModule preferencesModule;

    private ExecutorModule executorModule;

    private OkHttpModule okHttpModule;

    private NetworkModule networkModule;

    private DownloaderModule downloaderModule;

    private DatabaseModule databaseModule;

    private PlayServicesModule playServicesModule;

    private Builder() {
    }

    /**
     * Checks the two required modules and creates defaults for the rest before constructing the
     * component. Calling build again yields a separate component with its own caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Without an AppModule there is no Context, and most bindings depend on it, so
        // construction stops here.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (systemServiceModule == null) {
       this.systemServiceModule = new SystemServices();
      }
      if (preferencesModule == null) {
       this.preferencesModule = new PreferencesModule();
      }
      if (executorModule == null) {
       this.executorModule = new ExecutorModule();
      }
      if (okHttpModule == null) {
       this.okHttpModule = new OkHttpModule();
      }
      if (networkModule == null) {
       this.networkModule = new NetworkModule();
      }
      if (downloaderModule == null) {
       this.downloaderModule = new DownloaderModule();
      }
      if (databaseModule == null) {
        // DatabaseModule has no default because it needs an Application, so it must be supplied
        // through databaseModule().
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (playServicesModule == null) {
       this.playServicesModule = new PlayServicesModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null immediately, so a missing module is caught at the setter rather than later in
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
