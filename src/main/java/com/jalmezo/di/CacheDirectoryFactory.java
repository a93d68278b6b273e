package com.jalmezo.di;

import android.content.Context;

import java.io.File;

/**
 * Each get() calls contextProvider.b() and the module again, so mkdirs runs on every call.
 */
public final class CacheDirectoryFactory
  implements a.a.b_2<File>
{
  private final NetworkModule2 module;
  private final javax.a.a_2<Context> contextProvider;
  
  public CacheDirectoryFactory(NetworkModule2 module, javax.a.a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  /**
   * The module's directory goes through a.a.d_2.a, with a non-null message, before it is returned.
   */
  public static File provideCacheDirectory(NetworkModule2 module, Context context)
  {
    return a.a.d_2.a(module.provideCacheDirectory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static File provideCacheDirectory(NetworkModule2 module, javax.a.a_2<Context> contextProvider)
  {
    return provideCacheDirectory(module, contextProvider.b());
  }
  
  public static CacheDirectoryFactory create(NetworkModule2 module, javax.a.a_2<Context> contextProvider)
  {
    return new CacheDirectoryFactory(module, contextProvider);
  }
  
  public File get()
  {
    return provideCacheDirectory(module, contextProvider);
  }

  // Provider access, delegates to get()
  @Override
  public Object b()
  {
    return get();
  }
}
