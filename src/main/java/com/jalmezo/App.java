/*
 * Builds the Dagger dependency graph in onCreate, stores it in the static appComponent field, and
 * then fills in default preference values. Other classes read the graph from the field directly or
 * through getComponent and Companion.getComponent. Code that reads it before onCreate gets null,
 * or an exception when it goes through Companion.
 */
package com.jalmezo;

import android.app.Application;
import android.support.v7.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.di.AppComponent;
import com.jalmezo.di.AppModule;
import com.jalmezo.di.DaggerAppComponent;
import com.jalmezo.di.DatabaseModule;

public class App extends Application {
  public static AppComponent appComponent;

  public void initialize() {
    initPreferences();
  }

  public AppComponent buildComponent() {
    final AppComponent component = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .databaseModule(new DatabaseModule(this))
        .build();
    // The check throws if the builder returned null; the message text only appears in that
    // exception.
    Intrinsics.checkExpressionValueIsNotNull(component, "DaggerApplicationCompone\u2026"
        + "is))\n"
        + "            .build()");
    return component;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Built before initialize, so the graph already exists when the preference step runs and when
    // later code reads appComponent.
    appComponent = buildComponent();
    initialize();
  }

  private void initPreferences() {
    // With false as the last argument, setDefaultValues does nothing once defaults have been
    // applied before, so values the user changed survive later launches.
    PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
  }

  /**
   * Handles application-wide Dagger components.
   */

  public static final class Companion {
    private Companion() {
    }

    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final AppComponent getComponent() {
      final AppComponent component = App.getComponent();
      if (component == null) {
        // Turns a missing component into an UninitializedPropertyAccessException naming
        // "component" instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("component");
      }
      return component;
    }
  }

  public static final Companion companion = new Companion(null);

  public static final AppComponent getComponent() {
    return appComponent;
  }
}
