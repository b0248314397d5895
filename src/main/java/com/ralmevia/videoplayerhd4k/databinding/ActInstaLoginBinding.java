/*
 * Declares the typed fields for the act_insta_login data-binding layout, a SwipeRefreshLayout and
 * a WebView, and leaves the binding work to a concrete subclass such as ActInstaLoginBindingImpl.
 * Every static factory funnels into ViewDataBinding's inflateInternal or bind with the
 * act_insta_login layout id, and the library picks the concrete class from that id. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmevia.videoplayerhd4k.R;

public abstract class ActInstaLoginBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; the
   * subclass shown passes 0.
   */
  protected ActInstaLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActInstaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the library, which lets the inflater attach the root itself,
    // unlike the hand-attached ViewBinding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInstaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInstaLoginBinding>inflateInternal(inflater, R.layout.act_insta_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActInstaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInstaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActInstaLoginBinding>inflateInternal(inflater, R.layout.act_insta_login, null, false, component);
  }

  public static ActInstaLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInstaLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for the act_insta_login
    // layout id.
    return (ActInstaLoginBinding)bind(component, view, R.layout.act_insta_login);
  }
}
