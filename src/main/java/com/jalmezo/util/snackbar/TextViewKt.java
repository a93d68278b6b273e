/*
 * Animates a TextView's maxLines over 200 ms. expandToLines runs from the current line count to
 * the given limit, while collapse passes one value, so it animates from the view's present
 * maxLines to its line count.
 */
package com.jalmezo.util.snackbar;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {
    public static final void collapse(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        ObjectAnimator.ofInt(textView, "maxLines", new int[]{textView.getLineCount()}).setDuration(200).start();
    }

    public static final void expandToLines(TextView textView, int lines) {
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        ObjectAnimator.ofInt(textView, "maxLines", new int[]{textView.getLineCount(), lines}).setDuration(200).start();
    }
}
