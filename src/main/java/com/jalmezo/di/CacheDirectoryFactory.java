package com.jalmezo.di;

import android.content.Context;

import java.io.File;

/**
 * Each get() calls contextProvider.get() and the module again, so mkdirs runs on every call.
 */
public final class CacheDirectoryFactory
  implements dagger.internal.Factory<File>
{
  private final OkHttpModule module;
  private final javax.inject.Provider<Context> contextProvider;
  
  public CacheDirectoryFactory(OkHttpModule module, javax.inject.Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  /**
   * The module's directory goes through Preconditions.checkNotNull, with a non-null message, before it
   * is returned.
   */
  public static File provideCacheDirectory(OkHttpModule module, Context context)
  {
    return dagger.internal.Preconditions.checkNotNull(module.provideCacheDirectory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static File provideCacheDirectory(OkHttpModule module, javax.inject.Provider<Context> contextProvider)
  {
    return provideCacheDirectory(module, contextProvider.get());
  }
  
  public static CacheDirectoryFactory create(OkHttpModule module, javax.inject.Provider<Context> contextProvider)
  {
    return new CacheDirectoryFactory(module, contextProvider);
  }
  
  public File get()
  {
    return provideCacheDirectory(module, contextProvider);
  }
}
