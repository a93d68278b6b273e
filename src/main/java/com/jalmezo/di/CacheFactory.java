package com.jalmezo.di;

import java.io.File;

import okhttp3.Cache;

/**
 * Holds no Cache itself. Each get() calls fileProvider.b() and asks the module again.
 */
public final class CacheFactory
  implements a.a.b_2<Cache>
{
  private final NetworkModule2 module;
  private final javax.a.a_2<File> fileProvider;
  
  public CacheFactory(NetworkModule2 module, javax.a.a_2<File> fileProvider)
  {
    this.module = module;
    this.fileProvider = fileProvider;
  }
  
  /**
   * The module's Cache goes through a.a.d_2.a, with a non-null message, before it is returned.
   */
  public static Cache provideCache(NetworkModule2 module, File cacheFile)
  {
    return a.a.d_2.a(module.provideCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Cache provideCache(NetworkModule2 module, javax.a.a_2<File> fileProvider)
  {
    return provideCache(module, fileProvider.b());
  }
  
  public static CacheFactory create(NetworkModule2 module, javax.a.a_2<File> fileProvider)
  {
    return new CacheFactory(module, fileProvider);
  }
  
  public Cache get()
  {
    return provideCache(module, fileProvider);
  }

  // Provider access, delegates to get()
  @Override
  public Object b()
  {
    return get();
  }
}
