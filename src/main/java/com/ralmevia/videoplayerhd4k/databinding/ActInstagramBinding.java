/*
 * Declares final fields for the twenty-one references of the act_instagram data-binding layout,
 * twenty views plus one nested binding. Instances are created only through the static factories,
 * which delegate to ViewDataBinding with the act_instagram layout id. The library returns the
 * concrete subclass, such as ActInstagramBindingImpl, that fills these fields from its slot array.
 * The overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayerhd4k.R;

public abstract class ActInstagramBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout AdContainer1;

  @NonNull
  public final RelativeLayout LLOpenInstagram;

  @NonNull
  public final LinearLayout RLEdittextLayout;

  @NonNull
  public final RelativeLayout RLLoginInstagram;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final RecyclerView RVStories;

  @NonNull
  public final RecyclerView RVUserList;

  @NonNull
  public final Switch SwitchLogin;

  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imInfo;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final LayoutHowToBinding layoutHowTo;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final ImageView loginBtn1;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginInstagram;

  @NonNull
  public final ImageView tvPaste;

  @NonNull
  public final TextView tvViewStories;

  /**
   * This parameter order fixes the order in which a subclass must pass its casts. It follows the
   * field order, not the slot numbers the subclass uses.
   */
  protected ActInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout AdContainer1, RelativeLayout LLOpenInstagram, LinearLayout RLEdittextLayout,
      RelativeLayout RLLoginInstagram, RelativeLayout RLTopLayout, RecyclerView RVStories,
      RecyclerView RVUserList, Switch SwitchLogin, ImageView TVTitle, EditText etText,
      ImageView imBack, ImageView imInfo, LayoutHowToBinding layoutHowTo, LinearLayout lnrMain,
      ImageView loginBtn1, ProgressBar prLoadingBar, TextView tv, TextView tvLogin,
      TextView tvLoginInstagram, ImageView tvPaste, TextView tvViewStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AdContainer1 = AdContainer1;
    this.LLOpenInstagram = LLOpenInstagram;
    this.RLEdittextLayout = RLEdittextLayout;
    this.RLLoginInstagram = RLLoginInstagram;
    this.RLTopLayout = RLTopLayout;
    this.RVStories = RVStories;
    this.RVUserList = RVUserList;
    this.SwitchLogin = SwitchLogin;
    this.TVTitle = TVTitle;
    this.etText = etText;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.layoutHowTo = layoutHowTo;
    this.lnrMain = lnrMain;
    this.loginBtn1 = loginBtn1;
    this.prLoadingBar = prLoadingBar;
    this.tv = tv;
    this.tvLogin = tvLogin;
    this.tvLoginInstagram = tvLoginInstagram;
    this.tvPaste = tvPaste;
    this.tvViewStories = tvViewStories;
  }

  @NonNull
  public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards attachToRoot unchanged, so the inflater attaches
    // the root when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the act_instagram layout and returns the subclass registered for
    // that layout id.
    return ViewDataBinding.<ActInstagramBinding>inflateInternal(inflater, R.layout.act_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActInstagramBinding>inflateInternal(inflater, R.layout.act_instagram, null, false, component);
  }

  public static ActInstagramBinding bind(@NonNull View view) {
    // Binds an already inflated act_instagram tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInstagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the subclass registered for act_instagram.
    return (ActInstagramBinding)bind(component, view, R.layout.act_instagram);
  }
}
