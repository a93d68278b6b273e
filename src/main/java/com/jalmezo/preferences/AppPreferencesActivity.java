/*
 * Screen hosting the settings UI: onCreate inflates the layout, styles the toolbar and installs it
 * as the action bar with an Up arrow, then places a SettingsFragment in the container. Views are
 * fetched through findCachedView, which memoizes findViewById results in viewCache, and
 * Companion.createIntent builds the explicit Intent that opens this screen.
 */
package com.jalmezo.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.jalmezo.R;
import com.jalmezo.base.BaseActivity;
import com.jalmezo.ResourceIds.Id;
import com.jalmezo.util.snackbar.FragmentExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppPreferencesActivity extends BaseActivity {
    public static final AppPreferencesActivity.Companion Companion = new AppPreferencesActivity.Companion((DefaultConstructorMarker)null);

    @Override
    public View findCachedView(int id) {
        // The map is created on the first lookup, so viewCache stays null until a view is
        // requested.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        // A null lookup result is still stored, but it reads back as null and so is searched again
        // on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.preference_activity);
        ((Toolbar)this.findCachedView(Id.preferences_toolbar)).setTitleTextColor(ContextCompat.getColor((Context)this, R.color.black));
        ((Toolbar)this.findCachedView(Id.preferences_toolbar)).setNavigationIcon(R.drawable.ic_arrow_back);
        // After this call getSupportActionBar refers to this toolbar, so the Up setting below
        // applies to it.
        this.setSupportActionBar((Toolbar)this.findCachedView(Id.preferences_toolbar));
        ActionBar supportActionBar = this.getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // After a configuration change the fragment manager restores the existing fragment into
        // the container, so adding only when it is empty avoids a second SettingsFragment.
        if(this.getSupportFragmentManager().findFragmentById(R.id.preferences_fragment_container) == null) {
            FragmentExtensionsKt.replaceFragment(this, R.id.preferences_fragment_container, (Fragment)(new SettingsFragment()));
        }

    }

    private HashMap viewCache;

    public AppPreferencesActivity() {
        super();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, AppPreferencesActivity.class);
        }
    }
}
