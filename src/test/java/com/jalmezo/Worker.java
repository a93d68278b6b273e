/*
 * Runs one Callable on a new single-thread executor and blocks the calling thread until the job
 * returns its value.
 */
package com.jalmezo;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs database work off the main thread: Room refuses queries there, and it is the test thread under Robolectric. */
public final class Worker {

    private Worker() {
    }

    public static <T> T onWorker(Callable<T> job) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the job ends; an exception thrown by the job comes back wrapped in
            // an ExecutionException.
            return executor.submit(job).get();
        } finally {
            // Shut down in finally, so the thread ends even when the job fails; each call creates
            // and drops its own executor.
            executor.shutdown();
        }
    }
}
