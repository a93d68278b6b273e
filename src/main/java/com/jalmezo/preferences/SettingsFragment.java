/*
 * Lets the user choose between meters and miles with two radio buttons, each also reachable by
 * tapping its row layout. onViewCreated reads the stored choice from UnitPreferences to set the
 * buttons, then wires four click listeners to applyMeters or applyMiles, which flip both buttons
 * and write the new choice back. View lookups are cached only from view creation until
 * onDestroyView clears the cache.
 */
package com.jalmezo.preferences;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalmezo.R;
import com.jalmezo.ResourceIds.Id;
import com.jalmezo.util.UnitPreferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsFragment extends Fragment {

    /**
     * Memoizes findViewById on the fragment's root view; returns null without caching while there
     * is no root view, such as before onCreateView or after the view is destroyed.
     */
    public View _$_findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    private final void applyMeters() {
        // Does nothing when getContext returns null, since UnitPreferences needs a Context; taps
        // then leave the buttons unchanged.
        Context context = this.getContext();
        if(context != null) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.meters_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "meters_rb");
            // One button is checked and the other unchecked by hand, keeping exactly one of the
            // pair checked.
            radioButton.setChecked(true);
            radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.miles_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "miles_rb");
            radioButton.setChecked(false);
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            // Persists the choice, so onViewCreated reads it back the next time the screen is
            // built.
            UnitPreferences.setMeters(context, true);
        }

    }


    private final void applyMiles() {
        // Same steps as applyMeters with the states reversed, storing false for meters.
        Context context = this.getContext();
        if(context != null) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.meters_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "meters_rb");
            radioButton.setChecked(false);
            radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.miles_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "miles_rb");
            radioButton.setChecked(true);
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            UnitPreferences.setMeters(context, false);
        }

    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    private HashMap viewCache;


    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView builds a new hierarchy; without clearing, lookups would return
        // views from the destroyed one.
        this.clearViewCache();
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context ctx = this.getContext();
        if(ctx != null) {
            Intrinsics.checkExpressionValueIsNotNull(ctx, "it");
            // isMeters drives one button and its negation the other, so the screen opens on the
            // saved unit.
            boolean isMeters = UnitPreferences.isMeters(ctx);
            AppCompatRadioButton radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.meters_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "meters_rb");
            radioButton.setChecked(isMeters);
            radioButton = (AppCompatRadioButton)this._$_findCachedViewById(Id.miles_rb);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "miles_rb");
            radioButton.setChecked(!isMeters);
        }

        ((AppCompatRadioButton)this._$_findCachedViewById(Id.meters_rb)).setOnClickListener(new View.OnClickListener() {
            // The meters button and its surrounding row both route here, so tapping either selects
            // meters.
            public final void onClick(View it) {
                SettingsFragment.this.applyMeters();
            }
        });
        ((LinearLayout)this._$_findCachedViewById(Id.meters_layout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SettingsFragment.this.applyMeters();
            }
        });
        ((AppCompatRadioButton)this._$_findCachedViewById(Id.miles_rb)).setOnClickListener(new View.OnClickListener() {
            // Miles mirrors meters: the button and the miles row both call applyMiles.
            public final void onClick(View it) {
                SettingsFragment.this.applyMiles();
            }
        });
        ((LinearLayout)this._$_findCachedViewById(Id.miles_layout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SettingsFragment.this.applyMiles();
            }
        });
    }
}
