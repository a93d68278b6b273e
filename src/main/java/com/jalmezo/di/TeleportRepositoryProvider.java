/*
 * Adapts DownloaderModule.provideTeleportRepository to Dagger's Factory. The provider overload
 * resolves the TeleportApi, which in turn resolves Retrofit, and the value overload wraps and
 * null-checks it. DaggerAppComponent caches the TeleportClient and passes it into the data-layer
 * PlaceRepository.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.teleport.TeleportApi;
import com.jalmezo.downloader.teleport.TeleportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeleportRepositoryProvider implements Factory<TeleportClient> {
  private final DownloaderModule module;

  private final Provider<TeleportApi> teleportApiProvider;

  public TeleportRepositoryProvider(DownloaderModule module,
                                    Provider<TeleportApi> teleportApiProvider) {
    this.module = module;
    this.teleportApiProvider = teleportApiProvider;
  }

  @Override
  public TeleportClient get() {
    return provideTeleportRepository(module, teleportApiProvider);
  }

  /**
   * Wraps the given API in a new TeleportClient and throws NullPointerException with this message
   * if the module returns null.
   */
  public static TeleportClient provideTeleportRepository(DownloaderModule instance,
                                                         TeleportApi teleportApi) {
    return Preconditions.checkNotNull(instance.provideTeleportRepository(teleportApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeleportClient provideTeleportRepository(DownloaderModule instance,
                                                         Provider<TeleportApi> teleportApiProvider) {
    // Resolves teleportApiProvider on each call. With DaggerAppComponent's cached provider, every
    // client built here shares one TeleportApi.
    return provideTeleportRepository(instance, teleportApiProvider.get());
  }

  public static TeleportRepositoryProvider create(DownloaderModule module,
                                                  Provider<TeleportApi> teleportApiProvider) {
    return new TeleportRepositoryProvider(module, teleportApiProvider);
  }
}
