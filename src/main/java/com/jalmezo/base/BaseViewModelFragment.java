package com.jalmezo.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Base fragment that inflates a fixed layout, hands the new view to onViewReady, and creates its
 * view model once the host activity exists. The view model path runs createViewModel, then
 * setupViewModel, then onPostSetup. Views are cached by id while the view exists, and the cache is
 * emptied in onDestroyView.
 */
public abstract class BaseViewModelFragment<T extends ViewModel> extends Fragment {
  private final int layoutId;
  public T viewModel;
  private ViewModelProvider viewModelFactory;

  private void initViewModel() {
    this.viewModel = createViewModel();
    setupViewModel();
    onPostSetup();
  }

  public final T getViewModel() {
    final T t = viewModel;
    if (t == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }
    return t;
  }

  public View findCachedView(final int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view2 = (View) viewCache.get(id);
    if (view2 == null) {
      // Before onCreateView and after the view is destroyed, getView is null, so the lookup
      // returns null and caches nothing.
      final View view = this.getView();
      if (view == null) {
        return null;
      }
      view2 = view.findViewById(id);
      viewCache.put(id, view2);
    }
    return view2;
  }

  public abstract void onViewReady(final View view);

  public void onPostSetup() {}

  public abstract ViewModelProvider createFactory();

  public abstract void setupViewModel();

  public final ViewModelProvider getFactory() {
    if (viewModelFactory == null) {
      viewModelFactory = createFactory();
    }
    final ViewModelProvider factory = viewModelFactory;
    if (factory == null) {
      Intrinsics.throwNpe();
    }
    return factory;
  }

  public abstract T createViewModel();

  public void clearViewCache() {
    final HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onViewCreated in the fragment lifecycle, so setupViewModel can rely on whatever
    // onViewReady prepared.
    initViewModel();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    final View inflate = inflater.inflate(layoutId, container, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(fragmentLayout, container, false)");
    return inflate;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A fragment kept on the back stack can get a new view later; without this, cached entries
    // would still point into the destroyed hierarchy.
    clearViewCache();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    onViewReady(view);
  }

  private HashMap viewCache;

  public BaseViewModelFragment(final int layoutId) {
    super();
    // The layout id is fixed per instance and inflated again on each onCreateView call.
    this.layoutId = layoutId;
  }
}
