/*
 * Reports whether the app currently holds the fine location permission, checked through
 * EasyPermissions for the given context, which must not be null.
 */
package com.jalmezo.util;

import android.Manifest;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.EasyPermissions;

public final class LocationPermissions {
    public static final boolean hasFineLocationPermission(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
