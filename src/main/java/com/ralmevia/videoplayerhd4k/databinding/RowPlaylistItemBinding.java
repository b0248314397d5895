/*
 * Holds typed references to the six child views of the row_playlist_item layout, so row code can
 * set text and images without repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind, or a caller can hand bind a root that is already inflated. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. A returned instance
 * therefore has every field set, and its root must be a ConstraintLayout.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class RowPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView noVideos;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videosCount;

  private RowPlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView next,
      @NonNull TextView noVideos, @NonNull ImageView playBtn, @NonNull TextView playlistTitle,
      @NonNull ImageView thumbnail, @NonNull TextView videosCount) {
    this.rootView = rootView;
    this.next = next;
    this.noVideos = noVideos;
    this.playBtn = playBtn;
    this.playlistTitle = playlistTitle;
    this.thumbnail = thumbnail;
    this.videosCount = videosCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout root that bind needs. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaylistItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out past the constructor to the shared throw, with id still
    // holding the failing id. For example, if next is found but no_videos is not, id is
    // R.id.no_videos and the message names that resource.
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_videos;
      TextView noVideos = ViewBindings.findChildViewById(rootView, id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videos_count;
      TextView videosCount = ViewBindings.findChildViewById(rootView, id);
      if (videosCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here, after all six children were found.
      return new RowPlaylistItemBinding((ConstraintLayout) rootView, next, noVideos, playBtn,
          playlistTitle, thumbnail, videosCount);
    }
    // The numeric id is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
