/*
 * Each providePreferences call builds a new AppPreferences from the given Context; nothing is
 * kept.
 */
package com.jalmezo.di;

import android.content.Context;

import com.jalmezo.preferences.AppPreferences;

public final class PreferencesModule
{
  public final AppPreferences providePreferences(Context context)
  {
    return new AppPreferences(context);
  }
}
