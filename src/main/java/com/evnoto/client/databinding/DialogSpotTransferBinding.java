/*
 * Binds the dialog_spot_transfer layout, whose root is a ConstraintLayout holding from and to
 * account texts, an amount input, a balance text and a submit button. inflate builds the tree and
 * passes it to bind. bind looks up the 12 required children one after another and constructs the
 * binding only when all are found. Otherwise it throws with the id of the first one missing, in
 * field order. The binding does not change after construction, and every field refers into the
 * single tree given to bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.ErrEditTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogSpotTransferBinding implements ViewBinding {
    /**
     * The layout root. bind casts the given view to ConstraintLayout, so any other root class
     * fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FontTextView amountTitleTv;
    @NonNull
    public final FontButton btnSubmit;
    @NonNull
    public final FontTextView depositTv;
    @NonNull
    public final FontTextView fromAccountTv;
    /**
     * A FrameLayout found by its own id and kept separately from fromAccountTv. Both ids must
     * exist in the layout for bind to succeed.
     */
    @NonNull
    public final FrameLayout fromAccountTvParent;
    @NonNull
    public final FontTextView fromTv;
    @NonNull
    public final AppCompatImageView middleArrow;
    /**
     * Declared with the custom ErrEditTextV2 type. A view with qty_et of a different class throws
     * ClassCastException at its assignment in bind rather than the missing-view error.
     */
    @NonNull
    public final ErrEditTextV2 qtyEt;
    @NonNull
    public final FontTextView toAccountTv;
    @NonNull
    public final FontTextView toTv;
    /**
     * A second ConstraintLayout found under rootView. The child lookup does not match rootView
     * itself, so this is a separate view from the root even though both share a type.
     */
    @NonNull
    public final ConstraintLayout transferView;
    @NonNull
    public final FontTextView tvAvlBalance;

    /**
     * Stores the views exactly as given. Several parameters are FontTextView, so swapped arguments
     * compile but bind the wrong views. bind is the normal caller and passes only non-null views.
     */
    public DialogSpotTransferBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView amountTitleTv,
                                      @NonNull FontButton btnSubmit, @NonNull FontTextView depositTv,
                                      @NonNull FontTextView fromAccountTv, @NonNull FrameLayout fromAccountTvParent,
                                      @NonNull FontTextView fromTv, @NonNull AppCompatImageView middleArrow,
                                      @NonNull ErrEditTextV2 qtyEt, @NonNull FontTextView toAccountTv,
                                      @NonNull FontTextView toTv, @NonNull ConstraintLayout transferView,
                                      @NonNull FontTextView tvAvlBalance) {
        this.rootView = rootView;
        this.amountTitleTv = amountTitleTv;
        this.btnSubmit = btnSubmit;
        this.depositTv = depositTv;
        this.fromAccountTv = fromAccountTv;
        this.fromAccountTvParent = fromAccountTvParent;
        this.fromTv = fromTv;
        this.middleArrow = middleArrow;
        this.qtyEt = qtyEt;
        this.toAccountTv = toAccountTv;
        this.toTv = toTv;
        this.transferView = transferView;
        this.tvAvlBalance = tvAvlBalance;
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so none of the root's layout_ size attributes become LayoutParams
     * until the view is added to a container.
     */
    @NonNull
    public static DialogSpotTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so it returns the new root rather
     * than roots, and the view is added afterwards only if asked. A non-null roots still supplies
     * the LayoutParams for the root. attachToRoot true requires a non-null roots.
     */
    @NonNull
    public static DialogSpotTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roots, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dialog_spot_transfer, roots, false);
        if (attachToRoot) {
            roots.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each of the 12 ids in a fixed order, reassigning id before every lookup. When a
     * lookup returns null, control drops out of the nested ifs with id still naming that view.
     * Example: if deposit_tv is absent, amount_title_tv and btn_submit are found, the third check
     * fails, and the message names deposit_tv, even if later ids such as qty_et are missing too.
     */
    @NonNull
    public static DialogSpotTransferBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can read the id of the failed lookup.
        int id;
        missingId:
        {
            id = R.id.amount_title_tv;
            final FontTextView amountTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTitleTv != null) {
                id = R.id.btn_submit;
                final FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                if (btnSubmit != null) {
                    id = R.id.deposit_tv;
                    final FontTextView depositTv = ViewBindings.findChildViewById(rootView, id);
                    if (depositTv != null) {
                        id = R.id.from_account_tv;
                        final FontTextView fromAccountTv = ViewBindings.findChildViewById(rootView, id);
                        if (fromAccountTv != null) {
                            id = R.id.from_account_tv_parent;
                            final FrameLayout fromAccountTvParent = ViewBindings.findChildViewById(rootView, id);
                            if (fromAccountTvParent != null) {
                                id = R.id.from_tv;
                                final FontTextView fromTv = ViewBindings.findChildViewById(rootView, id);
                                if (fromTv != null) {
                                    id = R.id.middle_arrow;
                                    final AppCompatImageView middleArrow = ViewBindings.findChildViewById(rootView, id);
                                    if (middleArrow != null) {
                                        id = R.id.qty_et;
                                        final ErrEditTextV2 qtyEt = ViewBindings.findChildViewById(rootView, id);
                                        if (qtyEt != null) {
                                            id = R.id.to_account_tv;
                                            final FontTextView toAccountTv = ViewBindings.findChildViewById(rootView, id);
                                            if (toAccountTv != null) {
                                                id = R.id.to_tv;
                                                final FontTextView toTv = ViewBindings.findChildViewById(rootView, id);
                                                if (toTv != null) {
                                                    id = R.id.transfer_view;
                                                    final ConstraintLayout transferView = ViewBindings.findChildViewById(rootView, id);
                                                    if (transferView != null) {
                                                        id = R.id.tv_avl_balance;
                                                        final FontTextView tvAvlBalance = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAvlBalance != null) {
                                                            // Reached only when every lookup above returned
                                                            // non-null. The root cast happens here, last.
                                                            return new DialogSpotTransferBinding((ConstraintLayout) rootView,
                                                                amountTitleTv, btnSubmit, depositTv, fromAccountTv,
                                                                fromAccountTvParent, fromTv, middleArrow, qtyEt, toAccountTv,
                                                                toTv, transferView, tvAvlBalance);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its package:type/name form for the message.
        // The exception type is NullPointerException, but it signals a layout that lacks a
        // required id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
