/*
 * Binds dialog_video_more_layout, a CardView holding six LinearLayout rows, to typed fields.
 * inflate creates the tree, bind resolves the rows in a fixed order and the private constructor
 * stores them. Callers reach the rows through the public fields and the card through getRoot.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class DialogVideoMoreLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, typed CardView; bind requires the layout's top element to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout deleteVideo;

  @NonNull
  public final LinearLayout playSpeed;

  @NonNull
  public final LinearLayout propertiesVideo;

  @NonNull
  public final LinearLayout repeatMode;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout timer;

  private DialogVideoMoreLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout deleteVideo, @NonNull LinearLayout playSpeed,
      @NonNull LinearLayout propertiesVideo, @NonNull LinearLayout repeatMode,
      @NonNull LinearLayout share, @NonNull LinearLayout timer) {
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.playSpeed = playSpeed;
    this.propertiesVideo = propertiesVideo;
    this.repeatMode = repeatMode;
    this.share = share;
    this.timer = timer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all six rows exist under rootView; otherwise throws
   * NullPointerException naming the first absent one, checked in the order delete_video,
   * play_speed, properties_video, repeat_mode, share, timer.
   */
  @NonNull
  public static DialogVideoMoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the row that was not found and skips the return at the end of the
    // block.
    missingId: {
      id = R.id.delete_video;
      LinearLayout deleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.play_speed;
      LinearLayout playSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playSpeed == null) {
        break missingId;
      }

      id = R.id.properties_video;
      LinearLayout propertiesVideo = ViewBindings.findChildViewById(rootView, id);
      if (propertiesVideo == null) {
        break missingId;
      }

      id = R.id.repeat_mode;
      LinearLayout repeatMode = ViewBindings.findChildViewById(rootView, id);
      if (repeatMode == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // All six rows were found; the cast throws ClassCastException if the root is not a CardView.
      return new DialogVideoMoreLayoutBinding((CardView) rootView, deleteVideo, playSpeed,
          propertiesVideo, repeatMode, share, timer);
    }
    // Builds the message from the resource name, so a missing share row is reported by its name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
