// Stand-in for Google Play services' com.google.android.gms.common.api.ResolvableApiException: a
// failed call that the user can resolve on the screen that the resolution intent opens.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
  private final int statusCode;
  private final Intent resolution;

  public ResolvableApiException(int statusCode, Intent resolution) {
    super(statusCode + ": resolution required");
    this.statusCode = statusCode;
    this.resolution = resolution;
  }

  public int getStatusCode() {
    return statusCode;
  }

  /** Opens the resolution screen; its result comes back to the activity's onActivityResult. */
  public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    try {
      // Starts a plain intent here, while the real class sends the resolution's PendingIntent
      // through startIntentSenderForResult.
      activity.startActivityForResult(resolution, requestCode);
    } catch (ActivityNotFoundException e) {
      throw new IntentSender.SendIntentException(e);
    }
  }
}
