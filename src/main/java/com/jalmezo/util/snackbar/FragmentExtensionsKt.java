/*
 * Shortcuts on an activity's support fragment manager. One finds the fragment in a container id
 * and gives null when none is attached; the other swaps a container's fragment in a transaction.
 */
package com.jalmezo.util.snackbar;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
    public static final Fragment findFragment(AppCompatActivity activity, int id) {
        Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
        return activity.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * commit() only schedules the transaction, so the new fragment is not yet findable right after
     * this returns.
     */
    public static final void replaceFragment(AppCompatActivity activity, int containerId, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
