package com.jalmezo.di;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

/**
 * Every get() calls contextProvider.b() and the module again. This class keeps no client of its
 * own.
 */
public final class GeoDataClientFactory
  implements a.a.b_2<GeoDataClient>
{
  private final PlayServicesModule module;
  private final javax.a.a_2<Context> contextProvider;
  
  public GeoDataClientFactory(PlayServicesModule module, javax.a.a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  /**
   * Unlike the factories for NetworkModule2, the module's result is returned as is, without
   * passing through a.a.d_2.a.
   */
  public static GeoDataClient provideGeoDataClient(PlayServicesModule module, Context context)
  {
    return module.provideGeoDataClient(context);
  }
  
  public static GeoDataClient provideGeoDataClient(PlayServicesModule module, javax.a.a_2<Context> contextProvider)
  {
    return provideGeoDataClient(module, contextProvider.b());
  }
  
  public static GeoDataClientFactory create(PlayServicesModule module, javax.a.a_2<Context> contextProvider)
  {
    return new GeoDataClientFactory(module, contextProvider);
  }
  
  public GeoDataClient get()
  {
    return provideGeoDataClient(module, contextProvider);
  }

  // Provider access, delegates to get()
  @Override
  public Object b()
  {
    return get();
  }
}
