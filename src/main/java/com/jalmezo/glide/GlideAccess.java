package com.jalmezo.glide;

import android.content.Context;
import android.view.View;

/**
 * Class to aid in the use of the custom Glide implementation
 */

public final class GlideAccess {
  public static GlideRequestManager with(Context context)
  {
    // The cast throws ClassCastException unless Glide.with returns a GlideRequestManager.
    return (GlideRequestManager)com.bumptech.glide.Glide.with(context);
  }
  
  public static GlideRequestManager with(View view)
  {
    // Same cast rule as the Context overload.
    return (GlideRequestManager)com.bumptech.glide.Glide.with(view);
  }
}
