/*
 * Writes the app's debug, warning and error lines under one tag. The message is built by calling
 * its function, and warnings and errors can carry a throwable whose stack trace is appended.
 */
package com.jalmezo.log;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs to android.util.Log under one tag. Each message is a function, invoked only when the line
 * is written. The $default forms take a mask: bit 1 leaves the throwable at its default, null.
 */
public final class AppLog {
    private static final String TAG = "JalmeZo";

    public static final void logDebug(Function0<String> message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The message function runs on every call; nothing here checks the log level first.
        Log.d(TAG, message.invoke());
    }

    public static final void logWarning(Throwable throwable, Function0<String> message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // throwable may be null, and Log.w then writes the message with no stack trace.
        Log.w(TAG, message.invoke(), throwable);
    }

    public static void logWarning$default(Throwable throwable, Function0 message, int mask, Object marker) {
        // A caller that leaves throwable out sets bit 1 of mask, and whatever value came in its
        // place is replaced by null. Example: mask 1 gives logWarning(null, message).
        if ((mask & 1) != 0) {
            throwable = null;
        }
        logWarning(throwable, message);
    }

    public static final void logError(Throwable throwable, Function0<String> message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Log.e(TAG, message.invoke(), throwable);
    }

    public static void logError$default(Throwable throwable, Function0 message, int mask, Object marker) {
        // Same mask rule as logWarning$default: bit 1 set means the error is logged with no
        // throwable.
        if ((mask & 1) != 0) {
            throwable = null;
        }
        logError(throwable, message);
    }
}
