/*
 * Adapts NetworkModule.provideTeleportApi to Dagger's Factory. The provider overload resolves
 * Retrofit and the value overload builds and null-checks the API. The result feeds
 * TeleportRepositoryProvider.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.teleport.TeleportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Follows the same pattern as JalmeZoApiProvider. When retrofitProvider is cached, both APIs
 * are built from one Retrofit instance.
 */
public final class TeleportApiProvider implements Factory<TeleportApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TeleportApiProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeleportApi get() {
    return provideTeleportApi(module, retrofitProvider);
  }

  /**
   * Builds the API from the given Retrofit and throws NullPointerException with this message if
   * the module returns null.
   */
  public static TeleportApi provideTeleportApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTeleportApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls retrofitProvider.get() on each invocation before delegating. Sharing a Retrofit depends
   * on the provider passed in being cached.
   */
  public static TeleportApi provideTeleportApi(NetworkModule instance,
                                               Provider<Retrofit> retrofitProvider) {
    return provideTeleportApi(instance, retrofitProvider.get());
  }

  public static TeleportApiProvider create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new TeleportApiProvider(module, retrofitProvider);
  }
}
