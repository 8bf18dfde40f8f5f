/*
 * Binds the dialog_spot_order_edit layout, whose root holds two sub-layouts that are each exposed
 * through their own binding class rather than as raw views. Callers reach the children of those
 * panes through layoutConfirm and layoutEdit. bind finds each sub-layout's root by id and passes
 * it to that binding's bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class DialogSpotOrderEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LayoutSpotOrderEditConfirmBinding layoutConfirm;
    @NonNull
    public final LayoutSpotOrderEditBinding layoutEdit;

    public DialogSpotOrderEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutSpotOrderEditConfirmBinding layoutConfirm,
            @NonNull LayoutSpotOrderEditBinding layoutEdit) {
        this.rootView = rootView;
        this.layoutConfirm = layoutConfirm;
        this.layoutEdit = layoutEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpotOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpotOrderEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup roots, boolean attachToRoot) {
        // With attachToRoot false, inflate returns the new root itself, which bind needs. If
        // attachToRoot is true, roots must be non-null.
        View root = inflater.inflate(R.layout.dialog_spot_order_edit, roots, false);
        if (attachToRoot) {
            roots.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpotOrderEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_confirm;
            final View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirm != null) {
                // The confirm sub-binding is built before layout_edit is looked up. Any exception
                // from its bind therefore propagates before the second id is checked.
                final LayoutSpotOrderEditConfirmBinding layoutConfirmBinding =
                        LayoutSpotOrderEditConfirmBinding.bind(layoutConfirm);
                id = R.id.layout_edit;
                final View layoutEdit = ViewBindings.findChildViewById(rootView, id);
                if (layoutEdit != null) {
                    final LayoutSpotOrderEditBinding layoutEditBinding =
                            LayoutSpotOrderEditBinding.bind(layoutEdit);
                    return new DialogSpotOrderEditBinding((ConstraintLayout) rootView, layoutConfirmBinding, layoutEditBinding);
                }
            }
        }
        // Reached only when one of the two sub-layout ids is not found; id then names that one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
