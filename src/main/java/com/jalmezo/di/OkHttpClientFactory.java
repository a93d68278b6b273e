package com.jalmezo.di;

import android.content.Context;

import okhttp3.Cache;

/**
 * Nothing is kept between calls in this class. Each get() reads both providers and calls the
 * module anew.
 */
public final class OkHttpClientFactory
  implements a.a.b_2<okhttp3.x>
{
  private final NetworkModule2 module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<Cache> cacheProvider;
  
  public OkHttpClientFactory(NetworkModule2 module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Cache> cacheProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }
  
  /**
   * As in CacheFactory, the module's result goes through a.a.d_2.a with a non-null message.
   */
  public static okhttp3.x provideOkHttpClient(NetworkModule2 module, Context context, Cache cache)
  {
    return a.a.d_2.a(module.provideOkHttpClient(context, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static okhttp3.x provideOkHttpClient(NetworkModule2 module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Cache> cacheProvider)
  {
    // The context is read before the cache, and both are read again on every call.
    return provideOkHttpClient(module, contextProvider.b(), cacheProvider.b());
  }
  
  public static OkHttpClientFactory create(NetworkModule2 module, javax.a.a_2<Context> contextProvider, javax.a.a_2<Cache> cacheProvider)
  {
    return new OkHttpClientFactory(module, contextProvider, cacheProvider);
  }
  
  public okhttp3.x get()
  {
    return provideOkHttpClient(module, contextProvider, cacheProvider);
  }

  // Provider access, delegates to get()
  @Override
  public Object b()
  {
    return get();
  }
}
