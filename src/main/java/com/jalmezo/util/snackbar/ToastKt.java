/*
 * Shows a long-duration toast with the text of the given string resource in the given context.
 */
package com.jalmezo.util.snackbar;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    public static final void showToast(Context context, int messageRes) {
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }
}
