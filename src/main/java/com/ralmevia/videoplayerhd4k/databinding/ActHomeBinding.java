/*
 * Exposes the seven child views of the act_home layout, two FrameLayouts and five ImageViews under
 * a LinearLayout root, as final typed fields. inflate builds the tree and hands it to bind, the
 * only caller of the private constructor. bind checks each required id in turn, so a returned
 * binding never holds a null view, and a layout lacking one of them fails with a
 * NullPointerException that names it.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;

public final class ActHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout AdContainer1;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivRateUs;

    @NonNull
    public final ImageView ivShare;

    /**
     * Reached only from bind after all seven lookups succeeded, so these arguments are never null.
     */
    private ActHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout AdContainer1, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivPrivacy, @NonNull ImageView ivRateUs, @NonNull ImageView ivShare) {
        this.rootView = rootView;
        this.AdContainer1 = AdContainer1;
        this.flAdplaceholder = flAdplaceholder;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.ivPrivacy = ivPrivacy;
        this.ivRateUs = ivRateUs;
        this.ivShare = ivShare;
    }

    /**
     * The root is not looked up by id; bind receives it directly and casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull@Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater never adds the view itself; the addView below
        // does it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one. If iv_play is missing,
        // for instance, the break leaves the block with id equal to the iv_play id, and the later
        // ids are never checked.
        missingId: {
            id = R.id.AdContainer1;
            FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (AdContainer1 == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_rate_us;
            ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
            if (ivRateUs == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all lookups succeed, so a missing view is
            // reported before a wrong root type would be.
            return new ActHomeBinding((LinearLayout) rootView, AdContainer1, flAdplaceholder,
                    ivMore, ivPlay, ivPrivacy, ivRateUs, ivShare);
        }
        // Converts the last checked id to its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
