package com.jalmezo.di;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

/**
 * Every get() calls contextProvider.get() and the module again. This class keeps no client of its
 * own.
 */
public final class GeoDataClientFactory
  implements dagger.internal.Factory<GeoDataClient>
{
  private final PlayServicesModule module;
  private final javax.inject.Provider<Context> contextProvider;
  
  public GeoDataClientFactory(PlayServicesModule module, javax.inject.Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  /**
   * Unlike the factories for OkHttpModule, the module's result is returned as is, without
   * passing through Preconditions.checkNotNull.
   */
  public static GeoDataClient provideGeoDataClient(PlayServicesModule module, Context context)
  {
    return module.provideGeoDataClient(context);
  }
  
  public static GeoDataClient provideGeoDataClient(PlayServicesModule module, javax.inject.Provider<Context> contextProvider)
  {
    return provideGeoDataClient(module, contextProvider.get());
  }
  
  public static GeoDataClientFactory create(PlayServicesModule module, javax.inject.Provider<Context> contextProvider)
  {
    return new GeoDataClientFactory(module, contextProvider);
  }
  
  public GeoDataClient get()
  {
    return provideGeoDataClient(module, contextProvider);
  }
}
