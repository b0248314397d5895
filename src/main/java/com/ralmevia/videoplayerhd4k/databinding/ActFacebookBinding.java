/*
 * Declares the data-binding class for the act_facebook layout: twelve view fields, including a
 * nested binding for an included how-to layout, filled in by a concrete subclass. The static
 * inflate and bind overloads all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.act_facebook. The forms without a component first fetch
 * DataBindingUtil.getDefaultComponent. The data binding library picks the subclass to create from
 * the layout ID.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmevia.videoplayerhd4k.R;

public abstract class ActFacebookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout AdContainer1;

  @NonNull
  public final RelativeLayout LLOpenFacebbook;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imInfo;

  /**
   * Holds a binding for the included layout rather than a plain view; its own fields give access
   * to the included views.
   */
  @NonNull
  public final LayoutHowToBinding layoutHowTo;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final ImageView loginBtn1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvPaste;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its tracking of observed
   * fields; the concrete subclass passes 0.
   */
  protected ActFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout AdContainer1, RelativeLayout LLOpenFacebbook, RelativeLayout RLTopLayout,
      ImageView TVTitle, EditText etText, ImageView imBack, ImageView imInfo,
      LayoutHowToBinding layoutHowTo, LinearLayout lnrMain, ImageView loginBtn1, TextView title,
      ImageView tvPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdContainer1 = AdContainer1;
    this.LLOpenFacebbook = LLOpenFacebbook;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.etText = etText;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.layoutHowTo = layoutHowTo;
    this.lnrMain = lnrMain;
    this.loginBtn1 = loginBtn1;
    this.title = title;
    this.tvPaste = tvPaste;
  }

  @NonNull
  public static ActFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the default component is looked up on every
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_facebook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFacebookBinding>inflateInternal(inflater, R.layout.act_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static ActFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_facebook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFacebookBinding>inflateInternal(inflater, R.layout.act_facebook, null, false, component);
  }

  /**
   * Expects a view already inflated from act_facebook; the overload below passes that layout ID so
   * the library can pick the binding class.
   */
  public static ActFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout ID, so this cast relies on
    // act_facebook mapping to a subclass of this type.
    return (ActFacebookBinding)bind(component, view, R.layout.act_facebook);
  }
}
