package com.jalmezo.location;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.PlaceBufferResponse;

import kotlin.jvm.functions.Function1;

/**
 * Hands the first place of a response to callback, or null when the lookup failed or the response is
 * missing or empty.
 */
final class PlaceResultCallback<TResult> implements OnCompleteListener<PlaceBufferResponse> {

    final Function1 callback;

    PlaceResultCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(@NonNull Task<PlaceBufferResponse> task) {
        PlaceBufferResponse response = task.isSuccessful() ? task.getResult() : null;
        if(response != null && response.getCount() > 0) {
            callback.invoke(response.get(0));
        } else {
            callback.invoke(null);
        }
        // The buffer is released only after callback has run, so the place is read while the
        // buffer is still open.
        if (response != null) {
            response.release();
        }
    }
}
