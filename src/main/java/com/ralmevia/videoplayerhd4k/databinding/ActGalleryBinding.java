/*
 * Gives typed access to the eight child views of the act_gallery layout, which sits under a
 * LinearLayout root, so callers need no lookups of their own. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves every child id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first id it could not
 * find. The fields are final and set once, so a binding always points into the tree it was made
 * from.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayerhd4k.R;
import com.google.android.material.tabs.TabLayout;

public final class ActGalleryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout AdContainer1;

    @NonNull
    public final RelativeLayout RLTab;

    @NonNull
    public final RelativeLayout RLTop;

    @NonNull
    public final RelativeLayout RLTopLayout;

    @NonNull
    public final TextView TVTitle;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view
     * passed here is present.
     */
    private ActGalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout RLTab, @NonNull RelativeLayout RLTop, @NonNull RelativeLayout RLTopLayout, @NonNull TextView TVTitle, @NonNull ImageView imBack, @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.AdContainer1 = AdContainer1;
        this.RLTab = RLTab;
        this.RLTop = RLTop;
        this.RLTopLayout = RLTopLayout;
        this.TVTitle = TVTitle;
        this.imBack = imBack;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so binding a tree
     * with a different root type fails with ClassCastException after the id checks pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull@Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent's layout params still shape the
        // root while the explicit addView does the attaching. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActGalleryBinding bind(@NonNull View rootView) {
        int id;
        // The shared id variable always holds the id being checked, so any null lookup breaks out
        // of the block with id naming that view. For example, if the tabs view is absent, the
        // first six lookups succeed, id still holds the tabs id at the break, and the message
        // reports that resource.
        missingId: {
            id = R.id.AdContainer1;
            FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (AdContainer1 == null) {
                break missingId;
            }

            id = R.id.RLTab;
            RelativeLayout RLTab = ViewBindings.findChildViewById(rootView, id);
            if (RLTab == null) {
                break missingId;
            }

            id = R.id.RLTop;
            RelativeLayout RLTop = ViewBindings.findChildViewById(rootView, id);
            if (RLTop == null) {
                break missingId;
            }

            id = R.id.RLTopLayout;
            RelativeLayout RLTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (RLTopLayout == null) {
                break missingId;
            }

            id = R.id.TVTitle;
            TextView TVTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVTitle == null) {
                break missingId;
            }

            id = R.id.imBack;
            ImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActGalleryBinding((LinearLayout) rootView, AdContainer1, RLTab, RLTop,
                    RLTopLayout, TVTitle, imBack, tabs, viewpager);
        }
        // Reached only through a break. It turns the numeric id into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
