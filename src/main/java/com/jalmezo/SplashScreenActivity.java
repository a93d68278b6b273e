/*
 * Shows nothing itself: on creation it starts the main screen with the intent from
 * MainActivity.Companion and finishes at once, so this activity is not left behind the main
 * screen.
 */
package com.jalmezo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.jalmezo.main.MainActivity;

/**
 * Splash screen activity that starts the main activity and finishes.
 */
public final class SplashScreenActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(MainActivity.Companion.newIntent(this));
    finish();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion companion = new Companion(null);
}
