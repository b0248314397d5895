/*
 * Binds the act_home_next layout, whose root is a DrawerLayout, to final typed fields for its
 * toolbar, navigation panel, ad placeholder and three image views. Unlike the other fields,
 * drawerLayout is not looked up by id: it is the root itself, taken by a cast before any id is
 * checked. inflate creates the tree and forwards it to bind, which resolves the remaining five ids
 * in order. bind throws with the name of the first one that is absent.
 */
package com.ralmevia.videoplayerhd4k.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.videoplayerhd4k.R;
import com.google.android.material.navigation.NavigationView;

public final class ActHomeNextBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final ImageView ivShortVideo;

    @NonNull
    public final ImageView ivVideoDownloader;

    @NonNull
    public final ImageView ivVideoPlayer;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * rootView and drawerLayout receive the same object from bind, so either reference reaches the
     * drawer.
     */
    private ActHomeNextBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flAdplaceholder2, @NonNull ImageView ivShortVideo, @NonNull ImageView ivVideoDownloader, @NonNull ImageView ivVideoPlayer, @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.ivShortVideo = ivShortVideo;
        this.ivVideoDownloader = ivVideoDownloader;
        this.ivVideoPlayer = ivVideoPlayer;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    /**
     * Typed as DrawerLayout, so callers can open or close the drawer through getRoot without
     * casting.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull@Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActHomeNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActHomeNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Attachment happens only through the addView
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_home_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHomeNextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than searched for, because a child lookup only searches
            // below the root and would never find it. A root that is not a DrawerLayout throws
            // ClassCastException here, before any missing-id check.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // From here on, each lookup sets id first, so a break carries the id of the view that
            // was absent. For example, with nav_view missing, the message names nav_view and
            // toolbar is never checked.
            id = R.id.fl_adplaceholder2;
            FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder2 == null) {
                break missingId;
            }

            id = R.id.iv_short_video;
            ImageView ivShortVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivShortVideo == null) {
                break missingId;
            }

            id = R.id.iv_video_downloader;
            ImageView ivVideoDownloader = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoDownloader == null) {
                break missingId;
            }

            id = R.id.iv_video_player;
            ImageView ivVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlayer == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActHomeNextBinding((DrawerLayout) rootView, drawerLayout, flAdplaceholder2,
                    ivShortVideo, ivVideoDownloader, ivVideoPlayer, navView, toolbar);
        }
        // Reached only by a break. It reports the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
