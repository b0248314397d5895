/*
 * Binds exo_custom_float_controller, a ConstraintLayout with previous, play, pause and next images
 * and a linear layout, to typed fields. inflate builds the tree and passes its root to bind, which
 * looks up the five children in order and builds the instance only if every one is found.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class ExoCustomFloatControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout after its lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoPrev;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ExoCustomFloatControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoNext, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull ImageView exoPrev, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPrev = exoPrev;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoCustomFloatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; if attachToParent is true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.exo_custom_float_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks exo_next, exo_pause, exo_play, exo_prev, then linearLayout; if both exo_play and
   * exo_prev are missing, the exception names exo_play because it is checked first.
   */
  @NonNull
  public static ExoCustomFloatControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.exo_prev;
      ImageView exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ExoCustomFloatControllerBinding((ConstraintLayout) rootView, exoNext, exoPause,
          exoPlay, exoPrev, linearLayout);
    }
    // getResourceName gives the message the missing view's full name instead of its int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
