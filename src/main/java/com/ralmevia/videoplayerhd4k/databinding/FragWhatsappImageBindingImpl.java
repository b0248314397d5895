package com.ralmevia.videoplayerhd4k.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for frag_whatsapp_image, whose root is its only bound view.
 */
public class FragWhatsappImageBindingImpl extends RootOnlyBindingImpl {

    public FragWhatsappImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
