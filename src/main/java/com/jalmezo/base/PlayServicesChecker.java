/*
 * Reports whether Google Play services is usable on the device; only the SUCCESS result counts, so
 * any other availability code, such as missing, disabled or outdated, gives false.
 */
package com.jalmezo.base;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google Play Services Helper
 */
public final class PlayServicesChecker {
  public static final boolean isAvailable(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
  }
}
