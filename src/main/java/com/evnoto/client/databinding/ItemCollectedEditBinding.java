/*
 * Binds the item_collected_edit row's checkbox, drag and top icons, and SymbolView to final
 * fields. inflate creates the tree from that layout and hands the root to bind. bind resolves each
 * child by id in a set order and constructs the binding only if all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SymbolView;

/**
 * 编辑页面，已收录币种
 */
public final class ItemCollectedEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxView checkBoxSelected;

    @NonNull
    public final AppCompatImageView iconDrag;

    @NonNull
    public final AppCompatImageView iconTop;

    /**
     * Refers to the root view itself, not a separate child; it and rootView are the same object
     * whenever bind builds the binding.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final SymbolView symbolView;

    /**
     * Assigns without validation; bind supplies views it has already checked.
     */
    public ItemCollectedEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBoxView checkBoxSelected, @NonNull AppCompatImageView iconDrag,
            @NonNull AppCompatImageView iconTop, @NonNull ConstraintLayout layout,
            @NonNull SymbolView symbolView) {
        this.rootView = rootView;
        this.checkBoxSelected = checkBoxSelected;
        this.iconDrag = iconDrag;
        this.iconTop = iconTop;
        this.layout = layout;
        this.symbolView = symbolView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectedEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectedEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, since attachToRoot is false. addView below
        // does the attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_collected_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectedEditBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here to the error path past the return.
        missingId: {
            id = R.id.check_box_selected;
            CheckBoxView checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSelected == null) {
                break missingId;
            }

            id = R.id.img_icon_drag;
            AppCompatImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
            if (iconDrag == null) {
                break missingId;
            }

            id = R.id.img_icon_top;
            AppCompatImageView iconTop = ViewBindings.findChildViewById(rootView, id);
            if (iconTop == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a missing check_box_selected, img_icon_drag
            // or img_icon_top is reported first. A root that is not a ConstraintLayout throws
            // ClassCastException before symbol_view is looked up.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.symbol_view;
            SymbolView symbolView = ViewBindings.findChildViewById(rootView, id);
            if (symbolView == null) {
                break missingId;
            }

            return new ItemCollectedEditBinding((ConstraintLayout) rootView, checkBoxSelected,
                    iconDrag, iconTop, layout, symbolView);
        }
        // Example: with symbol_view absent, id is R.id.symbol_view here and the message ends with
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
