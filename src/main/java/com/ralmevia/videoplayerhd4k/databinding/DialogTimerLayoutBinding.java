/*
 * Binds the views of dialog_timer_layout to typed fields: an image, the okay text, six radio
 * buttons, their radio group and a text view. inflate creates the tree and forwards its root to
 * bind, which resolves the ten children in a fixed order and only then builds the instance. All
 * references are final, so they stay fixed once the binding exists.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class DialogTimerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView okay;

  @NonNull
  public final RadioButton radioFifteen;

  @NonNull
  public final RadioButton radioFourty;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioButton radioSixty;

  @NonNull
  public final RadioButton radioThirty;

  @NonNull
  public final RadioButton radioVideo;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RadioGroup timerRadioGroup;

  /**
   * Private, so instances come only from bind; the arguments arrive in the same order that bind
   * passes them.
   */
  private DialogTimerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView8,
      @NonNull TextView okay, @NonNull RadioButton radioFifteen, @NonNull RadioButton radioFourty,
      @NonNull RadioButton radioOff, @NonNull RadioButton radioSixty,
      @NonNull RadioButton radioThirty, @NonNull RadioButton radioVideo,
      @NonNull TextView textView16, @NonNull RadioGroup timerRadioGroup) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.okay = okay;
    this.radioFifteen = radioFifteen;
    this.radioFourty = radioFourty;
    this.radioOff = radioOff;
    this.radioSixty = radioSixty;
    this.radioThirty = radioThirty;
    this.radioVideo = radioVideo;
    this.textView16 = textView16;
    this.timerRadioGroup = timerRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the step below decides about attaching; passing
    // parent still lets the inflater build the root's layout params for that container.
    View root = inflater.inflate(R.layout.dialog_timer_layout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break lands after this block with id naming the view that was not found.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // R.id.okay and R.id.radio_off are also used in the repeat-mode dialog layout; each lookup
      // is confined to rootView, so only this layout's views can match.
      id = R.id.okay;
      TextView okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.radio_fifteen;
      RadioButton radioFifteen = ViewBindings.findChildViewById(rootView, id);
      if (radioFifteen == null) {
        break missingId;
      }

      id = R.id.radio_fourty;
      RadioButton radioFourty = ViewBindings.findChildViewById(rootView, id);
      if (radioFourty == null) {
        break missingId;
      }

      id = R.id.radio_off;
      RadioButton radioOff = ViewBindings.findChildViewById(rootView, id);
      if (radioOff == null) {
        break missingId;
      }

      id = R.id.radio_sixty;
      RadioButton radioSixty = ViewBindings.findChildViewById(rootView, id);
      if (radioSixty == null) {
        break missingId;
      }

      id = R.id.radio_thirty;
      RadioButton radioThirty = ViewBindings.findChildViewById(rootView, id);
      if (radioThirty == null) {
        break missingId;
      }

      id = R.id.radio_video;
      RadioButton radioVideo = ViewBindings.findChildViewById(rootView, id);
      if (radioVideo == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.timer_radioGroup;
      RadioGroup timerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timerRadioGroup == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogTimerLayoutBinding((LinearLayout) rootView, imageView8, okay, radioFifteen,
          radioFourty, radioOff, radioSixty, radioThirty, radioVideo, textView16, timerRadioGroup);
    }
    // Converts the int ID back to its resource name, so if the radio group is absent the exception
    // names timer_radioGroup in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
