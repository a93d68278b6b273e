package com.jalmezo.main;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the completed task's location to the callback; a null location, or none from a failed task, is
 * passed on as null.
 */
final class LocationResultListener<TResult> implements OnCompleteListener<Location> {
	final Function1<? super Location, Unit> callback;
	LocationResultListener(Function1<? super Location, Unit> callback) {
		this.callback = callback;
	}

	@Override
	public final void onComplete(Task<Location> task) {
		callback.invoke(task.isSuccessful() ? task.getResult() : null);
	}
}
