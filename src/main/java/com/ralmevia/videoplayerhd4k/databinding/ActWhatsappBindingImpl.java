package com.ralmevia.videoplayerhd4k.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for act_whatsapp, whose root is its only bound view.
 */
public class ActWhatsappBindingImpl extends RootOnlyBindingImpl {

    public ActWhatsappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
