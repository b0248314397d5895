/*
 * Declares typed fields for frag_history (a RecyclerView, a SwipeRefreshLayout and a TextView) on
 * top of data binding's ViewDataBinding. Unlike the view-binding classes, it is abstract and does
 * no lookups itself: every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.frag_history, which return the concrete subclass
 * registered for that layout. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmevia.videoplayerhd4k.R;

public abstract class FragHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Called by the concrete subclass; the component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  protected FragHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFileList, SwipeRefreshLayout swiperefresh, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflating and attaching to ViewDataBinding, which returns the binding instance for
    // R.layout.frag_history.
    return ViewDataBinding.<FragHistoryBinding>inflateInternal(inflater, R.layout.frag_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<FragHistoryBinding>inflateInternal(inflater, R.layout.frag_history, null, false, component);
  }

  @NonNull
  public static FragHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding, cast here to this type; it
    // must have been created for R.layout.frag_history for the cast to hold.
    return (FragHistoryBinding)bind(component, view, R.layout.frag_history);
  }
}
