/*
 * Dagger factory for the OkHttpClient: get() asks contextProvider and cacheProvider for fresh
 * values on every call and hands them to OkHttpModule.provideOkHttpClient, keeping no client of
 * its own.
 */
package com.jalmezo.di;

import android.content.Context;

import okhttp3.Cache;

public final class OkHttpClientFactory
  implements dagger.internal.Factory<okhttp3.OkHttpClient>
{
  private final OkHttpModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  
  public OkHttpClientFactory(OkHttpModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }
  
  /**
   * As in CacheFactory, the module's result goes through Preconditions.checkNotNull with a non-null message.
   */
  public static okhttp3.OkHttpClient provideOkHttpClient(OkHttpModule module, Context context, Cache cache)
  {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null.
    return dagger.internal.Preconditions.checkNotNull(module.provideOkHttpClient(context, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static okhttp3.OkHttpClient provideOkHttpClient(OkHttpModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider)
  {
    // Java evaluates arguments left to right, so the Context is fetched before the Cache; when
    // cacheProvider is a CacheFactory, each client costs another provideCache call on the module.
    return provideOkHttpClient(module, contextProvider.get(), cacheProvider.get());
  }
  
  public static OkHttpClientFactory create(OkHttpModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider)
  {
    return new OkHttpClientFactory(module, contextProvider, cacheProvider);
  }
  
  public okhttp3.OkHttpClient get()
  {
    return provideOkHttpClient(module, contextProvider, cacheProvider);
  }
}
