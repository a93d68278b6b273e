/*
 * Exposes AppModule's stored application context as a Factory. DaggerAppComponent wraps it in
 * DoubleCheck, so every other binding that takes a Context receives the same instance.
 */
package com.jalmezo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {

  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(AppModule instance) {
    return provideContextChecked(instance);
  }

  public static ContextProvider create(AppModule module) {
    return new ContextProvider(module);
  }

  public static Context provideContextChecked(AppModule instance) {
    // Fails with NullPointerException if AppModule hands back null, rather than passing a null
    // Context to the bindings built on it.
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
