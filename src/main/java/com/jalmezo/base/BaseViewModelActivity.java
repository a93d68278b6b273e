/*
 * Base screen whose onCreate sets the layout from getLayoutId and then has the subclass create and
 * wire its view model, in that order, so setupViewModel can reach the inflated views. The factory
 * is created on the first getFactory call and reused afterwards. Calling getViewModel before
 * onCreate throws.
 */
package com.jalmezo.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * This class handles all activities that contains data that require ViewModel
 */
public abstract class BaseViewModelActivity<T extends ViewModel> extends LocationPermissionActivity {
  public T viewModel;
  private ViewModelProvider viewModelFactory;

  public final T getViewModel() {
    final T t = viewModel;
    if (t == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    return t;
  }

  private void initViewModel() {
    // Stored before setupViewModel runs, so the subclass can call getViewModel inside its setup.
    viewModel = createViewModel();
    setupViewModel();
  }

  @Override
  public View findCachedView(final int id) {
    // This cache is its own field, not the private ones in the parent classes, so lookups through
    // this override never share entries with them.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public abstract ViewModelProvider createFactory();

  public abstract T createViewModel();

  public abstract void setupViewModel();

  public abstract int getLayoutId();

  public final ViewModelProvider getFactory() {
    // createFactory runs once as long as it returns non-null; a null result is asked for again on
    // the next call, and this call ends in a NullPointerException below.
    if (viewModelFactory == null) {
      viewModelFactory = createFactory();
    }
    final ViewModelProvider viewModelFactory = this.viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwNpe();
    }
    return viewModelFactory;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initViewModel();
  }

  private HashMap viewCache;
}
