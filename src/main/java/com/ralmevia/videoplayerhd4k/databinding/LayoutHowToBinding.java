package com.ralmevia.videoplayerhd4k.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.layout_how_to, which ActFacebookBinding and ActInstagramBinding
 * include. The layout holds no view with an id.
 */
public final class LayoutHowToBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHowToBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHowToBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHowToBinding((LinearLayout) rootView);
    }
}
