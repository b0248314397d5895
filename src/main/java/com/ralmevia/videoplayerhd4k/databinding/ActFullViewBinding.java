/*
 * Declares the data-binding class for the act_full_view layout. It exposes a ViewPager, a close
 * icon, three floating action buttons, a footer LinearLayout and an ad container as final fields
 * set by a subclass constructor. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_full_view. The short
 * forms supply DataBindingUtil.getDefaultComponent as the component.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayerhd4k.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActFullViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout AdContainer1;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final FloatingActionButton imDelete;

  @NonNull
  public final FloatingActionButton imShare;

  @NonNull
  public final FloatingActionButton imWhatsappShare;

  @NonNull
  public final LinearLayout lnrFooter;

  @NonNull
  public final ViewPager vpView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the observed-field tracking;
   * the concrete subclass passes 0, so nothing observable is tracked.
   */
  protected ActFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout AdContainer1, ImageView imClose, FloatingActionButton imDelete,
      FloatingActionButton imShare, FloatingActionButton imWhatsappShare, LinearLayout lnrFooter,
      ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdContainer1 = AdContainer1;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imShare = imShare;
    this.imWhatsappShare = imWhatsappShare;
    this.lnrFooter = lnrFooter;
    this.vpView = vpView;
  }

  @NonNull
  public static ActFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses a default component fetched on each call; attaching happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_full_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_full_view and returns the binding that the library
    // creates for that layout ID.
    return ViewDataBinding.<ActFullViewBinding>inflateInternal(inflater, R.layout.act_full_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_full_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFullViewBinding>inflateInternal(inflater, R.layout.act_full_view, null, false, component);
  }

  public static ActFullViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from act_full_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActFullViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID, and this cast relies on that class
    // extending this one.
    return (ActFullViewBinding)bind(component, view, R.layout.act_full_view);
  }
}
