/*
 * Adapts DownloaderModule.provideListRepository to Dagger's Factory. The provider overload
 * resolves JalmeZoApi, which itself resolves Retrofit, and the value overload builds and
 * null-checks the repository. DaggerAppComponent caches the result and passes it into the
 * data-layer PlaceRepository.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.list.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PlaceRepository from the JalmeZoApi binding. Every get() builds a new repository and
 * resolves the API again, so sharing one instance depends on the caller's DoubleCheck.
 */
public final class ListRepositoryProvider implements Factory<PlaceRepository> {
  private final DownloaderModule module;

  private final Provider<JalmeZoApi> jalmeZoApiProvider;

  public ListRepositoryProvider(DownloaderModule module,
                                Provider<JalmeZoApi> jalmeZoApiProvider) {
    this.module = module;
    this.jalmeZoApiProvider = jalmeZoApiProvider;
  }

  @Override
  public PlaceRepository get() {
    return provideListRepository(module, jalmeZoApiProvider);
  }

  /**
   * Builds the repository around the given API and throws NullPointerException with this message
   * if the module returns null.
   */
  public static PlaceRepository provideListRepository(DownloaderModule instance,
                                                     JalmeZoApi jalmeZoApi) {
    return Preconditions.checkNotNull(instance.provideListRepository(jalmeZoApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves jalmeZoApiProvider on each call before delegating. When that provider is the
   * DoubleCheck-wrapped one from DaggerAppComponent, every repository built here wraps the same
   * API instance.
   */
  public static PlaceRepository provideListRepository(DownloaderModule instance,
                                                     Provider<JalmeZoApi> jalmeZoApiProvider) {
    return provideListRepository(instance, jalmeZoApiProvider.get());
  }

  public static ListRepositoryProvider create(DownloaderModule module,
                                              Provider<JalmeZoApi> jalmeZoApiProvider) {
    return new ListRepositoryProvider(module, jalmeZoApiProvider);
  }
}
