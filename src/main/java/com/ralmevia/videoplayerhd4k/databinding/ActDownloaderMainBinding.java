/*
 * Binds the downloader main screen, whose root is a DrawerLayout holding a navigation view, a
 * toolbar, an ad placeholder and nine CardView tiles. inflate turns R.layout.act_downloader_main
 * into views and passes the root to bind. bind fetches each child by ID in a fixed order and stops
 * at the first one missing. The finished object exposes every view as a final field, so callers
 * can wire up click handlers and the drawer through it once.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;
import com.google.android.material.navigation.NavigationView;

public final class ActDownloaderMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: the layout's root is the drawer itself, exposed under this field as
   * well.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final CardView imgChingari;

  @NonNull
  public final CardView imgMoj;

  @NonNull
  public final CardView imgTikTok;

  @NonNull
  public final CardView imgTwitter;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CardView rvFB;

  @NonNull
  public final CardView rvGallery;

  @NonNull
  public final CardView rvInsta;

  @NonNull
  public final CardView rvMxTakatak;

  @NonNull
  public final CardView rvWhatsApp;

  @NonNull
  public final Toolbar toolbar;

  private ActDownloaderMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flAdplaceholder,
      @NonNull CardView imgChingari, @NonNull CardView imgMoj, @NonNull CardView imgTikTok,
      @NonNull CardView imgTwitter, @NonNull NavigationView navView, @NonNull CardView rvFB,
      @NonNull CardView rvGallery, @NonNull CardView rvInsta, @NonNull CardView rvMxTakatak,
      @NonNull CardView rvWhatsApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.imgChingari = imgChingari;
    this.imgMoj = imgMoj;
    this.imgTikTok = imgTikTok;
    this.imgTwitter = imgTwitter;
    this.navView = navView;
    this.rvFB = rvFB;
    this.rvGallery = rvGallery;
    this.rvInsta = rvInsta;
    this.rvMxTakatak = rvMxTakatak;
    this.rvWhatsApp = rvWhatsApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDownloaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDownloaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent only shapes the root's layout
    // params. The add happens next, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_downloader_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDownloaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is taken from the root by a cast, not by an ID lookup, so it can never be
      // reported missing. A root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in declaration order, and each writes its ID into id first. If both nav_view
      // and toolbar were absent, the error would name nav_view, because it is checked earlier.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imgChingari;
      CardView imgChingari = ViewBindings.findChildViewById(rootView, id);
      if (imgChingari == null) {
        break missingId;
      }

      id = R.id.imgMoj;
      CardView imgMoj = ViewBindings.findChildViewById(rootView, id);
      if (imgMoj == null) {
        break missingId;
      }

      id = R.id.imgTikTok;
      CardView imgTikTok = ViewBindings.findChildViewById(rootView, id);
      if (imgTikTok == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      CardView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // findChildViewById searches below rootView, so the navigation view must be a descendant of
      // the drawer, not the drawer itself.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rvFB;
      CardView rvFB = ViewBindings.findChildViewById(rootView, id);
      if (rvFB == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      CardView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rvInsta;
      CardView rvInsta = ViewBindings.findChildViewById(rootView, id);
      if (rvInsta == null) {
        break missingId;
      }

      id = R.id.rvMxTakatak;
      CardView rvMxTakatak = ViewBindings.findChildViewById(rootView, id);
      if (rvMxTakatak == null) {
        break missingId;
      }

      id = R.id.rvWhatsApp;
      CardView rvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and drawerLayout both receive the same DrawerLayout instance.
      return new ActDownloaderMainBinding((DrawerLayout) rootView, drawerLayout, flAdplaceholder,
          imgChingari, imgMoj, imgTikTok, imgTwitter, navView, rvFB, rvGallery, rvInsta,
          rvMxTakatak, rvWhatsApp, toolbar);
    }
    // Converts the failing numeric ID into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
