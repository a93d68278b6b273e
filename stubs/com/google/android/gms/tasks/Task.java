// Stand-in for Google Play services' com.google.android.gms.tasks.Task: the outcome of an operation
// (the stand-in services finish at once); its listeners run later, on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final TResult result;
  private final Exception exception;

  Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /** Activity-bound listeners are dropped when the activity is gone by the time they would run. */
  private static boolean gone(Activity activity) {
    // Play services drops these at the activity's onStop, not only when it is finishing.
    return activity.isFinishing() || activity.isDestroyed();
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public TResult getResult() {
    // Play services throws RuntimeExecutionException; this plain RuntimeException escapes such
    // catches.
    if (exception != null) throw new RuntimeException(exception);
    return result;
  }

  public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
    MAIN.post(() -> listener.onComplete(this));
    return this;
  }

  public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener) {
    MAIN.post(() -> {
      if (isSuccessful() && !gone(activity)) listener.onSuccess(result);
    });
    return this;
  }

  public Task<TResult> addOnFailureListener(final Activity activity, final OnFailureListener listener) {
    MAIN.post(() -> {
      if (!isSuccessful() && !gone(activity)) listener.onFailure(exception);
    });
    return this;
  }
}
