/*
 * Binds the dialog_switch_transaction_pairs layout, whose root is a FrameLayout. bind looks up no
 * children: it checks the given view for null, casts it, and stores it in both fields.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.R;

import java.util.Objects;

public final class DialogSwitchTransactionPairsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The same object as rootView: bind passes one cast view for both parameters.
     */
    @NonNull
    public final FrameLayout rootBg;

    public DialogSwitchTransactionPairsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootBg) {
        this.rootView = rootView;
        this.rootBg = rootBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchTransactionPairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchTransactionPairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roots, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dialog_switch_transaction_pairs, roots, false);
        if (attachToRoot) {
            roots.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchTransactionPairsBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with the message rootView before any cast is
        // tried.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout rootBg = (FrameLayout) rootView;
        return new DialogSwitchTransactionPairsBinding((FrameLayout) rootView, rootBg);
    }
}
