/*
 * Formats the installed package's versionName into the app_version string resource and returns it.
 * Any failure, including a package lookup error, is rethrown as the original Throwable without
 * wrapping.
 */
package com.jalmezo;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to get application version number.
 */
public final class AppVersion {
  public static final String getVersion(Context context) {
    try {
      Intrinsics.checkParameterIsNotNull(context, "context");
      final String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      final String string = context.getString(R.string.app_version, new Object[]{version});
      Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.app_version, version)");
      return string;
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally; the throw keyword only satisfies the compiler, and the
      // caught Throwable, checked or not, reaches the caller unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Propagates a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
