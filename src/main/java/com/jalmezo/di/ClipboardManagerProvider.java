/*
 * Supplies a ClipboardManager from SystemServices using the Context binding. get() resolves the
 * context provider and passes the result to the null-checked overload. The two-step shape lets
 * callers that already hold a Context skip the provider.
 */
package com.jalmezo.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClipboardManagerProvider implements Factory<ClipboardManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  public ClipboardManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider);
  }

  /**
   * Does the actual work: asks the module for the service and throws NullPointerException with
   * this message if it returns null.
   */
  public static ClipboardManager provideClipboardManager(SystemServices instance, Context context) {
    return Preconditions.checkNotNull(instance.getClipboardManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves contextProvider on every call and delegates to the Context overload. With
   * DaggerAppComponent's cached contextProvider, this always yields the same application context.
   */
  public static ClipboardManager provideClipboardManager(SystemServices instance,
                                                         Provider<Context> contextProvider) {
    return provideClipboardManager(instance, contextProvider.get());
  }

  public static ClipboardManagerProvider create(SystemServices module,
                                                Provider<Context> contextProvider) {
    return new ClipboardManagerProvider(module, contextProvider);
  }
}
