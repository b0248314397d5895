/*
 * Declares the data-binding holder for the row_user_list layout: four child views as public final
 * fields, plus static factories. The inflate overloads go through ViewDataBinding.inflateInternal
 * with the layout id. The bind overloads go through the base bind with the same id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and forward to the deprecated
 * ones. The class is abstract, and RowUserListBindingImpl is the subclass that supplies the views
 * to this constructor.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmevia.videoplayerhd4k.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowUserListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RLStoryLayout;

  @NonNull
  public final TextView realName;

  @NonNull
  public final CircleImageView storyIcon;

  @NonNull
  public final TextView userName;

  /**
   * Only stores the views; _localFieldCount is handed to the base class unchanged.
   */
  protected RowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLStoryLayout, TextView realName, CircleImageView storyIcon,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RLStoryLayout = RLStoryLayout;
    this.realName = realName;
    this.storyIcon = storyIcon;
    this.userName = userName;
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's generic result be returned as this type
    // without a cast.
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, matching a standalone row.
    return ViewDataBinding.<RowUserListBinding>inflateInternal(inflater, R.layout.row_user_list, null, false, component);
  }

  public static RowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this type.
    return (RowUserListBinding)bind(component, view, R.layout.row_user_list);
  }
}
