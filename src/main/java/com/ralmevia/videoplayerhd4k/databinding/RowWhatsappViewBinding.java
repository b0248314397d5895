/*
 * Holds typed references to the five children of the row_whatsapp_view layout: two layout
 * containers, two ImageViews and a TextView, under a RelativeLayout root. inflate builds the
 * layout and passes the root to bind. bind looks up each child by id and throws on the first one
 * it cannot find. Fields are therefore never null on a returned instance.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class RowWhatsappViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLM;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView pcw;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvDownload;

  private RowWhatsappViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLM,
      @NonNull ImageView ivPlay, @NonNull ImageView pcw, @NonNull LinearLayout rlMain,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.RLM = RLM;
    this.ivPlay = ivPlay;
    this.pcw = pcw;
    this.rlMain = rlMain;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhatsappViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhatsappViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating, so bind always receives the layout's own root. This
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_whatsapp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhatsappViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break from any lookup skips the rest and the constructor, leaving id set to the view that
    // was absent; the throw below then names it.
    missingId: {
      id = R.id.RLM;
      RelativeLayout RLM = ViewBindings.findChildViewById(rootView, id);
      if (RLM == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pcw;
      ImageView pcw = ViewBindings.findChildViewById(rootView, id);
      if (pcw == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // The assigned type decides the expected class, so a view with this id that is not a
      // LinearLayout raises ClassCastException rather than the missing-view error.
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to pass.
      return new RowWhatsappViewBinding((RelativeLayout) rootView, RLM, ivPlay, pcw, rlMain,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
