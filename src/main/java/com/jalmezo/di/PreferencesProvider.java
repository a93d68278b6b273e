/*
 * Supplies AppPreferences from PreferencesModule using the Context binding. get() resolves the
 * context provider, and the Context overload builds and null-checks the preferences object.
 * DaggerAppComponent caches the result.
 */
package com.jalmezo.di;

import android.content.Context;

import com.jalmezo.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesProvider implements Factory<AppPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesProvider(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return providePreferences(module, contextProvider);
  }

  /**
   * Throws NullPointerException with this message if PreferencesModule returns null.
   */
  public static AppPreferences providePreferences(PreferencesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves contextProvider once per call and then delegates, so a cached context provider always
   * passes the application context.
   */
  public static AppPreferences providePreferences(PreferencesModule instance, Provider<Context> contextProvider) {
    return providePreferences(instance, contextProvider.get());
  }

  public static PreferencesProvider create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesProvider(module, contextProvider);
  }
}
