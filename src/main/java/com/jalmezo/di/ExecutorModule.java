/*
 * Creates a new five-thread pool on each call. DaggerAppComponent's DoubleCheck wrapper keeps one
 * pool per component.
 */
package com.jalmezo.di;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorModule {

    public final Executor provideExecutor() {
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(5);
        return newFixedThreadPool;
    }
}
