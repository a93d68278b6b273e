/*
 * Shows a long snackbar on an activity's content view with text from a string resource, an
 * optional action button, and an optional callback run when the bar is dismissed. showSnackbar
 * resolves the text and delegates to makeSnackbar, which wires both options, shows the bar and
 * returns it. showSnackbar$default is the entry point for calls that omit trailing arguments.
 */
package com.jalmezo.util.snackbar;

import android.app.Activity;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarKt {
    private static final Snackbar makeSnackbar(Activity activity, String message, int duration, Function0<Unit> action, String actionText, Function0<Unit> dismissCallback) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), (CharSequence) message, duration);
        // The button is added only when both the action and its label are given; either one alone
        // adds nothing.
        if (!(action == null || actionText == null)) {
            snackbar.setAction((CharSequence) actionText, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    action.invoke();
                }
            });
        }
        if (dismissCallback != null) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Runs on every dismissal, whatever the event code, including a swipe, a
                    // timeout or a press of the action.
                    super.onDismissed(transientBottomBar, event);
                    dismissCallback.invoke();
                }
            });
        }
        snackbar.show();
        Intrinsics.checkExpressionValueIsNotNull(snackbar, "Snackbar.make(\n        a…ly {\n        show()\n    }");
        return snackbar;
    }

    public static final Snackbar showSnackbar(Activity activity, int messageRes, Function0<Unit> action, String actionText, Function0<Unit> dismissCallback) {
        Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
        String string = activity.getString(messageRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(message)");
        return makeSnackbar(activity, string, Snackbar.LENGTH_LONG, action, actionText, dismissCallback);
    }

    public static Snackbar showSnackbar$default(Activity activity, int messageRes, Function0 action, String actionText, Function0 dismissCallback, int mask, Object marker) {
        // Each set mask bit replaces the matching omitted argument with null: bit 2 the action, 4
        // its label, 8 the dismiss callback. Mask 6 drops the button but keeps the callback.
        if ((mask & 2) != 0) {
            action = null;
        }
        if ((mask & 4) != 0) {
            actionText = null;
        }
        if ((mask & 8) != 0) {
            dismissCallback = null;
        }
        return showSnackbar(activity, messageRes, action, actionText, dismissCallback);
    }
}
