/*
 * Reads the CoordinatorLayout behavior from a view's layout params and casts it to the type the
 * caller asks for.
 */
package com.jalmezo.util.snackbar;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BehaviorUtils {
    /**
     * The behavior set on a child of a CoordinatorLayout, such as the backdrop's front layer. A view
     * whose parent is not a CoordinatorLayout fails the cast.
     */
    public static final <T extends CoordinatorLayout.Behavior> T findBehavior(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The cast to T is unchecked, so a behavior of another type fails only where the caller
        // uses the result. A view with no behavior gives null.
        return (T) ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
    }
}
