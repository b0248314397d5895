/*
 * Connects the views of dialog_repeat_mode_layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which looks up an image, the okay text, three radio buttons, their
 * radio group and a text view before calling the private constructor. Every reference is final, so
 * getRoot and the public fields return the same views for the life of the binding.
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

public final class DialogRepeatModeLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView okay;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioGroup repeatRadioGroup;

  @NonNull
  public final TextView textView15;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogRepeatModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView7, @NonNull TextView okay, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioOff, @NonNull RadioButton radioOne,
      @NonNull RadioGroup repeatRadioGroup, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.okay = okay;
    this.radioAll = radioAll;
    this.radioOff = radioOff;
    this.radioOne = radioOne;
    this.repeatRadioGroup = repeatRadioGroup;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to be resolved
   * against, and the caller must add the returned root to a view itself.
   */
  @NonNull
  public static DialogRepeatModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it;
    // attaching is always left to the check below, and that check needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_repeat_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatModeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which skips the constructor call.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.okay;
      TextView okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_off;
      RadioButton radioOff = ViewBindings.findChildViewById(rootView, id);
      if (radioOff == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      // The group is looked up after its three buttons, so a layout lacking both a button and the
      // group reports the button's ID.
      id = R.id.repeat_radioGroup;
      RadioGroup repeatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatRadioGroup == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogRepeatModeLayoutBinding((LinearLayout) rootView, imageView7, okay, radioAll,
          radioOff, radioOne, repeatRadioGroup, textView15);
    }
    // getResourceName turns the int ID back into its full resource name, so a missing okay view is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
