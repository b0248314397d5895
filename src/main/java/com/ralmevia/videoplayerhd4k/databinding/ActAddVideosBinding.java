/*
 * Binds the act_add_videos layout to typed fields. inflate builds the view tree from
 * R.layout.act_add_videos, optionally adds it to a parent, and hands the root to bind. bind looks
 * up five child views by ID and stops at the first one absent. The resulting object holds the root
 * ConstraintLayout plus the list, back button, empty-state text, progress bar and a second text
 * view, so callers reach them without repeated lookups.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class ActAddVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allVideosRecyclerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView6;

  private ActAddVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allVideosRecyclerView, @NonNull ImageView backBtn,
      @NonNull TextView emptyText, @NonNull ProgressBar progressBar3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.allVideosRecyclerView = allVideosRecyclerView;
    this.backBtn = backBtn;
    this.emptyText = emptyText;
    this.progressBar3 = progressBar3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a given parent only supplies layout params to the root. Attaching
    // is done separately below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_add_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so on a break the ID still names the view
    // that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.all_videos_recyclerView;
      RecyclerView allVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new ActAddVideosBinding((ConstraintLayout) rootView, allVideosRecyclerView, backBtn,
          emptyText, progressBar3, textView6);
    }
    // Converts the numeric ID to its resource name for the message; for example, a missing back
    // button reports the name of R.id.back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
