package com.ralmevia.videoplayerhd4k.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for row_file_view, whose root is its only bound view.
 */
public class RowFileViewBindingImpl extends RootOnlyBindingImpl {

    public RowFileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
