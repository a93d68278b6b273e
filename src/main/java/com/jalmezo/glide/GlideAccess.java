package com.jalmezo.glide;

import android.content.Context;
import android.view.View;

/**
 * Class to aid in the use of the custom Glide implementation
 */

public final class GlideAccess {
  public static GlideRequestManager with(Context context)
  {
    // The cast throws ClassCastException unless com.b.a.e_2.b returns a GlideRequestManager.
    return (GlideRequestManager)com.b.a.e_2.b(context);
  }
  
  public static GlideRequestManager with(View view)
  {
    // Same cast rule as the Context overload.
    return (GlideRequestManager)com.b.a.e_2.a(view);
  }
}
