/*
 * Binds the item_collected_coin_edit row's selection checkbox, drag and top icons, and coin-name
 * label to final fields. inflate builds the tree from that layout and passes its root to bind,
 * which resolves each child by id in order and throws naming the first one absent. The root itself
 * is exposed twice, as rootView and as layout.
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
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

/**
 * 编辑页面，已收录币种
 */
public final class ItemCollectedCoinEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxView checkBoxSelected;

    @NonNull
    public final AppCompatImageView iconDrag;

    @NonNull
    public final AppCompatImageView iconTop;

    /**
     * The same object as rootView: bind assigns the cast root to it rather than looking up a
     * separate child.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FontTextView coinNameText;

    /**
     * Stores the arguments unchecked; only bind confirms they exist.
     */
    public ItemCollectedCoinEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBoxView checkBoxSelected, @NonNull AppCompatImageView iconDrag,
            @NonNull AppCompatImageView iconTop, @NonNull ConstraintLayout layout,
            @NonNull FontTextView coinNameText) {
        this.rootView = rootView;
        this.checkBoxSelected = checkBoxSelected;
        this.iconDrag = iconDrag;
        this.iconTop = iconTop;
        this.layout = layout;
        this.coinNameText = coinNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectedCoinEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectedCoinEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only informs layout params. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_collected_coin_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectedCoinEditBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out here to the error path. id keeps the last id tried, so a
        // missing img_icon_top, for example, leaves id at R.id.img_icon_top for the message.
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

            // No lookup happens for this view and id is not changed, so a root of another type
            // throws ClassCastException here, before tvCoinName is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tvCoinName;
            FontTextView coinNameText = ViewBindings.findChildViewById(rootView, id);
            if (coinNameText == null) {
                break missingId;
            }

            return new ItemCollectedCoinEditBinding((ConstraintLayout) rootView, checkBoxSelected,
                    iconDrag, iconTop, layout, coinNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
