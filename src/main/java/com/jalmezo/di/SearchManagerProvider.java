/*
 * Supplies a SearchManager from SystemServices using the Context binding. get() resolves the
 * context provider, and the Context overload queries the module and rejects null.
 * DaggerAppComponent wraps it in DoubleCheck.
 */
package com.jalmezo.di;

import android.app.SearchManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchManagerProvider implements Factory<SearchManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  public SearchManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchManager get() {
    return provideSearchManager(module, contextProvider);
  }

  /**
   * Throws NullPointerException with this message if SystemServices returns null for this context.
   */
  public static SearchManager provideSearchManager(SystemServices instance, Context context) {
    return Preconditions.checkNotNull(instance.getSearchManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves contextProvider on each call and then delegates. Callers holding a Context can use
   * the other overload directly.
   */
  public static SearchManager provideSearchManager(SystemServices instance,
                                                   Provider<Context> contextProvider) {
    return provideSearchManager(instance, contextProvider.get());
  }

  public static SearchManagerProvider create(SystemServices module,
                                             Provider<Context> contextProvider) {
    return new SearchManagerProvider(module, contextProvider);
  }
}
