/*
 * Turns NetworkModule.provideMoshi into a Factory. DaggerAppComponent caches it, and
 * RetrofitProvider uses the cached instance to configure JSON conversion.
 */
package com.jalmezo.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    return provideMoshiChecked(instance);
  }

  public static MoshiProvider create(NetworkModule module) {
    return new MoshiProvider(module);
  }

  public static Moshi provideMoshiChecked(NetworkModule instance) {
    // Fails with NullPointerException if NetworkModule returns null, before Retrofit is built with
    // it.
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
