package com.jalmezo.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Base screen that caches view lookups by id and treats the toolbar home button as finishing the
 * activity, with any shared-element return transition.
 */
public abstract class BaseActivity extends AppCompatActivity {
  private HashMap viewCache;

  public View findCachedView(final int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // Ids are boxed as map keys; a view that is not found is stored as null, so a later call for
    // that id searches again rather than using a cached result.
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    if (item.getItemId() == android.R.id.home) {
      // Returning true marks the home press as handled, so the superclass never sees it.
      supportFinishAfterTransition();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  public BaseActivity() {
    super();
  }
}
