package com.jalmezo.di;

import java.io.File;

import okhttp3.Cache;

/**
 * Holds no Cache itself. Each get() calls fileProvider.get() and asks the module again.
 */
public final class CacheFactory
  implements dagger.internal.Factory<Cache>
{
  private final OkHttpModule module;
  private final javax.inject.Provider<File> fileProvider;
  
  public CacheFactory(OkHttpModule module, javax.inject.Provider<File> fileProvider)
  {
    this.module = module;
    this.fileProvider = fileProvider;
  }
  
  /**
   * The module's Cache goes through Preconditions.checkNotNull, with a non-null message, before it
   * is returned.
   */
  public static Cache provideCache(OkHttpModule module, File cacheFile)
  {
    return dagger.internal.Preconditions.checkNotNull(module.provideCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Cache provideCache(OkHttpModule module, javax.inject.Provider<File> fileProvider)
  {
    return provideCache(module, fileProvider.get());
  }
  
  public static CacheFactory create(OkHttpModule module, javax.inject.Provider<File> fileProvider)
  {
    return new CacheFactory(module, fileProvider);
  }
  
  public Cache get()
  {
    return provideCache(module, fileProvider);
  }
}
