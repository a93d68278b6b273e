/*
 * Turns ExecutorModule into a Factory. Every get() calls the module again, which creates another
 * pool, so DaggerAppComponent wraps this in DoubleCheck to share a single executor.
 */
package com.jalmezo.di;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProvider implements Factory<Executor> {
  private final ExecutorModule module;

  public ExecutorProvider(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static Executor provideExecutor(ExecutorModule instance) {
    return provideExecutorChecked(instance);
  }

  public static ExecutorProvider create(ExecutorModule module) {
    return new ExecutorProvider(module);
  }

  public static Executor provideExecutorChecked(ExecutorModule instance) {
    // Fails with NullPointerException if the module returns null, so the cached executor is never
    // null.
    return Preconditions.checkNotNull(instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
