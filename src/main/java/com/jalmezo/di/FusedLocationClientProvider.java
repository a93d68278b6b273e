/*
 * Supplies the FusedLocationProviderClient from PlayServicesModule using the Context binding.
 * get() resolves the context provider and hands the Context to the module. Unlike the sibling
 * providers, no non-null check is applied, so the value passes through as the module returns it.
 */
package com.jalmezo.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FusedLocationClientProvider implements Factory<com.google.android.gms.location.FusedLocationProviderClient> {
  private final PlayServicesModule module;

  private final Provider<Context> contextProvider;

  public FusedLocationClientProvider(PlayServicesModule module,
                                     Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.android.gms.location.FusedLocationProviderClient get() {
    return provideFusedLocationClient(module, contextProvider);
  }

  /**
   * Returns the module's result directly. When Play services are unavailable, that result is null
   * and reaches LocationPlacesRepository unchanged.
   */
  public static com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationClient(PlayServicesModule instance,
                                                                               Context context) {
    return instance.provideFusedLocationClient(context);
  }

  /**
   * Resolves contextProvider on each call and forwards to the Context overload. Caching of the
   * client itself comes from DaggerAppComponent's DoubleCheck.
   */
  public static com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationClient(PlayServicesModule instance,
                                                                               Provider<Context> contextProvider) {
    return provideFusedLocationClient(instance, contextProvider.get());
  }

  public static FusedLocationClientProvider create(PlayServicesModule module,
                                                   Provider<Context> contextProvider) {
    return new FusedLocationClientProvider(module, contextProvider);
  }
}
