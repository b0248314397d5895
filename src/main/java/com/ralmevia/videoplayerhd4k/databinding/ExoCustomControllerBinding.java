/*
 * Binds exo_custom_controller, a ConstraintLayout of playback controls, to typed fields: transport
 * and toggle images, position and duration texts, an ExoPlayer DefaultTimeBar, a background image
 * and a linear layout. inflate builds the tree and passes its root to bind, which resolves fifteen
 * children one by one and constructs the instance only if all are present. The stored references
 * are final, so a binding always points at the same views.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class ExoCustomControllerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout only after every
   * child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoPrev;

  /**
   * The only child here whose type comes from ExoPlayer rather than the Android framework or
   * AndroidX.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final ImageView ratioBtn;

  @NonNull
  public final ImageView rotateBtn;

  /**
   * Private, so instances come only from bind; the argument order must match the call in bind,
   * since many parameters share the ImageView type and a swap would still compile.
   */
  private ExoCustomControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView exoDuration, @NonNull ImageView exoFfwd,
      @NonNull ImageView exoNext, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageView exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull ImageView floatBtn, @NonNull LinearLayout linearLayout,
      @NonNull ImageView muteBtn, @NonNull ImageView ratioBtn, @NonNull ImageView rotateBtn) {
    this.rootView = rootView;
    this.background = background;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.floatBtn = floatBtn;
    this.linearLayout = linearLayout;
    this.muteBtn = muteBtn;
    this.ratioBtn = ratioBtn;
    this.rotateBtn = rotateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the returned root's layout_* attributes have no container to be
   * resolved against until the caller adds it somewhere.
   */
  @NonNull
  public static ExoCustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view below keeps the returned root
    // equal to this layout's top view in both cases.
    View root = inflater.inflate(R.layout.exo_custom_controller, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first child missing under rootView ends the lookups, and its ID is the one
   * named in the NullPointerException.
   */
  @NonNull
  public static ExoCustomControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the constructor call to the error path, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to DefaultTimeBar happens on this assignment; a
      // view of another type with this ID throws ClassCastException here instead of returning
      // null.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.float_btn;
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      // R.id.linearLayout is also used by the float controller layout; lookups are confined to
      // rootView, so the two layouts' views never mix.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.ratio_btn;
      ImageView ratioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratioBtn == null) {
        break missingId;
      }

      id = R.id.rotate_btn;
      ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ExoCustomControllerBinding((ConstraintLayout) rootView, background, exoDuration,
          exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoRew, floatBtn,
          linearLayout, muteBtn, ratioBtn, rotateBtn);
    }
    // Turns the int ID into its resource name for the message, e.g. a missing rotate button is
    // reported as rotate_btn with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
