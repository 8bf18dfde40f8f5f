/*
 * Binds the item_collected_edit_group_all row's remove icon and its tv_group_name and
 * tv_trade_pair_num labels to final fields. inflate builds the tree from that layout and passes
 * its root to bind, which resolves the children by id in order and throws naming the first one
 * absent.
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

/**
 * 编辑页面，已收录分组
 */
public final class ItemCollectedEditGroupAllBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView removeImage;

    /**
     * The root view itself under a second name; bind fills it with the cast root, not with a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FontTextView groupNameText;

    @NonNull
    public final FontTextView tradePairNumText;

    public ItemCollectedEditGroupAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView removeImage, @NonNull ConstraintLayout layout,
            @NonNull FontTextView groupNameText, @NonNull FontTextView tradePairNumText) {
        this.rootView = rootView;
        this.removeImage = removeImage;
        this.layout = layout;
        this.groupNameText = groupNameText;
        this.tradePairNumText = tradePairNumText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectedEditGroupAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectedEditGroupAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params. Attaching is left to
        // addView, which needs parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_collected_edit_group_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectedEditGroupAllBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the shared exception, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.img_remove;
            AppCompatImageView removeImage = ViewBindings.findChildViewById(rootView, id);
            if (removeImage == null) {
                break missingId;
            }

            // id is untouched here, so a root that is not a ConstraintLayout throws
            // ClassCastException right after img_remove resolves, before the text views are
            // searched.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_group_name;
            FontTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            // Example: if only tv_trade_pair_num is missing, the two earlier lookups and the cast
            // succeed, this lookup returns null, and the message gives the full resource name of
            // tv_trade_pair_num.
            id = R.id.tv_trade_pair_num;
            FontTextView tradePairNumText = ViewBindings.findChildViewById(rootView, id);
            if (tradePairNumText == null) {
                break missingId;
            }

            return new ItemCollectedEditGroupAllBinding((ConstraintLayout) rootView, removeImage,
                    layout, groupNameText, tradePairNumText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
