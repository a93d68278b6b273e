package com.jalmezo.base;

import android.content.Context;

import c.d.b.h;

import com.google.android.gms.common.ConnectionResult;

/**
 * Google Play Services Helper
 */
public final class PlayServicesChecker {
  public static final boolean isAvailable(Context context) {
    h.b(context, "context");
    // Any result other than ConnectionResult.SUCCESS counts as unavailable.
    return com.google.android.gms.common.e_2.a().a(context) == ConnectionResult.SUCCESS;
  }
}
