/*
 * Gives typed access to every view in the dialog_spot_oco_order_confirm layout, so callers can
 * fill labels and values without looking views up again. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required child by id and hands them all to the
 * constructor in one call. After construction the object does not change, and every field points
 * into the single tree passed to bind. If the layout lacks any expected id, or its root is not a
 * ConstraintLayout, bind throws rather than returning a partly filled binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * final and is set once, by the constructor.
 */
public final class DialogSpotOcoOrderConfirmBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns. bind casts whatever view it receives to
     * ConstraintLayout, so a layout whose top element is another class fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The barriers, the Group and the Guideline in this class are ConstraintLayout helpers that
     * draw nothing; they position or hide other views. bind still requires each of them, exactly
     * as it requires the text views, so removing one from the XML makes bind throw even if no code
     * reads the field.
     */
    @NonNull
    public final Barrier amountBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final FontButton btnConfirm;
    /**
     * The declared type must match the class used for cb_no_reminder in the XML. A view with that
     * id but another class fails at the assignment in bind, not with the missing-view message.
     */
    @NonNull
    public final CheckBoxView cbNoReminder;
    @NonNull
    public final Barrier ocoLimitPriceBarrier;
    @NonNull
    public final Barrier pnlBarrier;
    /**
     * Setting this Group's visibility applies to every view it references in the XML, so one call
     * shows or hides that set together.
     */
    @NonNull
    public final Group pnlGroup;
    @NonNull
    public final Barrier priceBarrier;
    @NonNull
    public final Barrier symbolBarrier;
    @NonNull
    public final Barrier totalBarrier;
    @NonNull
    public final Barrier triggerPriceBarrier;
    /**
     * Label and value text views are looked up independently in bind, so renaming or removing
     * either id in a pair breaks binding on its own.
     */
    @NonNull
    public final FontTextView tvAmount;
    @NonNull
    public final FontTextView tvAmountValue;
    @NonNull
    public final FontTextView tvLargeOrderTip;
    @NonNull
    public final FontTextView tvOcoLimitPrice;
    @NonNull
    public final FontTextView tvOcoLimitPriceValue;
    @NonNull
    public final FontTextView tvPnl;
    @NonNull
    public final FontTextView tvPnlValue;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvPriceValue;
    @NonNull
    public final FontTextView tvSymbol;
    @NonNull
    public final FontTextView tvSymbolValue;
    @NonNull
    public final FontTextView tvTips;
    @NonNull
    public final FontTextView tvTotal;
    @NonNull
    public final FontTextView tvTotalValue;
    @NonNull
    public final FontTextView tvTriggerPrice;
    @NonNull
    public final FontTextView tvTriggerPriceValue;
    /**
     * Looked up last in bind. Lookups follow this field order, so a layout missing several ids
     * reports only the earliest of them in this sequence.
     */
    @NonNull
    public final Guideline verticalGuideLine;

    public DialogSpotOcoOrderConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier amountBarrier,
                                             @NonNull Barrier bottomBarrier, @NonNull FontButton btnConfirm,
        @NonNull CheckBoxView cbNoReminder, @NonNull Barrier ocoLimitPriceBarrier,
        @NonNull Barrier pnlBarrier, @NonNull Group pnlGroup, @NonNull Barrier priceBarrier,
        @NonNull Barrier symbolBarrier, @NonNull Barrier totalBarrier, @NonNull Barrier triggerPriceBarrier,
        @NonNull FontTextView tvAmount, @NonNull FontTextView tvAmountValue,
        @NonNull FontTextView tvLargeOrderTip, @NonNull FontTextView tvOcoLimitPrice,
        @NonNull FontTextView tvOcoLimitPriceValue, @NonNull FontTextView tvPnl,
        @NonNull FontTextView tvPnlValue, @NonNull FontTextView tvPrice,
        @NonNull FontTextView tvPriceValue, @NonNull FontTextView tvSymbol,
        @NonNull FontTextView tvSymbolValue, @NonNull FontTextView tvTips, @NonNull FontTextView tvTotal,
        @NonNull FontTextView tvTotalValue, @NonNull FontTextView tvTriggerPrice,
        @NonNull FontTextView tvTriggerPriceValue, @NonNull Guideline verticalGuideLine) {
        // Each assignment matches the parameter of the same name. Many parameters share a type, so
        // swapping two FontTextView or Barrier arguments still compiles but binds the wrong views.
        this.rootView = rootView;
        this.amountBarrier = amountBarrier;
        this.bottomBarrier = bottomBarrier;
        this.btnConfirm = btnConfirm;
        this.cbNoReminder = cbNoReminder;
        this.ocoLimitPriceBarrier = ocoLimitPriceBarrier;
        this.pnlBarrier = pnlBarrier;
        this.pnlGroup = pnlGroup;
        this.priceBarrier = priceBarrier;
        this.symbolBarrier = symbolBarrier;
        this.totalBarrier = totalBarrier;
        this.triggerPriceBarrier = triggerPriceBarrier;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvLargeOrderTip = tvLargeOrderTip;
        this.tvOcoLimitPrice = tvOcoLimitPrice;
        this.tvOcoLimitPriceValue = tvOcoLimitPriceValue;
        this.tvPnl = tvPnl;
        this.tvPnlValue = tvPnlValue;
        this.tvPrice = tvPrice;
        this.tvPriceValue = tvPriceValue;
        this.tvSymbol = tvSymbol;
        this.tvSymbolValue = tvSymbolValue;
        this.tvTips = tvTips;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
        this.tvTriggerPrice = tvTriggerPrice;
        this.tvTriggerPriceValue = tvTriggerPriceValue;
        this.verticalGuideLine = verticalGuideLine;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, with the narrower type so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater turns none of
     * the root's layout_ size attributes into LayoutParams until the view is added to some
     * container.
     */
    @NonNull
    public static DialogSpotOcoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always calls the inflater with attachToRoot false, then adds the view itself when asked. A
     * non-null roots still lets the inflater build LayoutParams for the new root from that parent.
     * When attachToRoot is true, roots must be non-null, because addView is called on it. The
     * binding's root is the inflated layout, never roots.
     */
    @NonNull
    public static DialogSpotOcoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup roots, boolean attachToRoot) {
        // Passing false makes inflate return the new layout root rather than roots, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.dialog_spot_oco_order_confirm, roots, false);
        if (attachToRoot) {
            // Added only after inflation, so the LayoutParams the inflater generated from roots
            // stay on the view when it joins the parent.
            roots.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all 28 required children of rootView in a fixed order, with one null check per
     * view. The constructor runs only when every lookup succeeds. id is reassigned before each
     * lookup, so when one returns null, control leaves the nested ifs with id still holding that
     * view's id, and the throw at the end names it. Example: if tv_pnl is absent, the checks from
     * amount_barrier through tv_oco_limit_price_value pass, the tv_pnl check fails, and the
     * message names tv_pnl.
     */
    @NonNull
    public static DialogSpotOcoOrderConfirmBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can read the last id tried.
        int id;
        missingId: {
            id = R.id.amount_barrier;
            // findChildViewById returns null when no view under rootView carries this id. Its
            // generic result is cast at this assignment, so a view with the right id but a
            // different class throws ClassCastException here.
            final Barrier amountBarrier = ViewBindings.findChildViewById(rootView, id);
            if (amountBarrier != null) {
                id = R.id.bottom_barrier;
                final Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
                if (bottomBarrier != null) {
                    id = R.id.btn_confirm;
                    final FontButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
                    if (btnConfirm != null) {
                        id = R.id.cb_no_reminder;
                        final CheckBoxView cbNoReminder = ViewBindings.findChildViewById(rootView, id);
                        if (cbNoReminder != null) {
                            id = R.id.oco_limit_price_barrier;
                            final Barrier ocoLimitPriceBarrier = ViewBindings.findChildViewById(rootView, id);
                            if (ocoLimitPriceBarrier != null) {
                                id = R.id.pnl_barrier;
                                final Barrier pnlBarrier = ViewBindings.findChildViewById(rootView, id);
                                if (pnlBarrier != null) {
                                    id = R.id.pnl_group;
                                    final Group pnlGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (pnlGroup != null) {
                                        id = R.id.price_barrier;
                                        final Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
                                        if (priceBarrier != null) {
                                            id = R.id.symbol_barrier;
                                            final Barrier symbolBarrier = ViewBindings.findChildViewById(rootView, id);
                                            if (symbolBarrier != null) {
                                                id = R.id.total_barrier;
                                                final Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
                                                if (totalBarrier != null) {
                                                    id = R.id.trigger_price_barrier;
                                                    final Barrier triggerPriceBarrier = ViewBindings.findChildViewById(rootView, id);
                                                    if (triggerPriceBarrier != null) {
                                                        id = R.id.tv_amount;
                                                        final FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAmount != null) {
                                                            id = R.id.tv_amount_value;
                                                            final FontTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAmountValue != null) {
                                                                id = R.id.tv_large_order_tip;
                                                                final FontTextView tvLargeOrderTip = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLargeOrderTip != null) {
                                                                    id = R.id.tv_oco_limit_price;
                                                                    final FontTextView tvOcoLimitPrice = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvOcoLimitPrice != null) {
                                                                        id = R.id.tv_oco_limit_price_value;
                                                                        final FontTextView tvOcoLimitPriceValue = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvOcoLimitPriceValue != null) {
                                                                            id = R.id.tv_pnl;
                                                                            final FontTextView tvPnl = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvPnl != null) {
                                                                                id = R.id.tv_pnl_value;
                                                                                final FontTextView tvPnlValue = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvPnlValue != null) {
                                                                                    id = R.id.tv_price;
                                                                                    final FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPrice != null) {
                                                                                        id = R.id.tv_price_value;
                                                                                        final FontTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPriceValue != null) {
                                                                                            id = R.id.tv_symbol;
                                                                                            final FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSymbol != null) {
                                                                                                id = R.id.tv_symbol_value;
                                                                                                final FontTextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSymbolValue != null) {
                                                                                                    id = R.id.tv_tips;
                                                                                                    final FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTips != null) {
                                                                                                        id = R.id.tv_total;
                                                                                                        final FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTotal != null) {
                                                                                                            id = R.id.tv_total_value;
                                                                                                            final FontTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTotalValue != null) {
                                                                                                                id = R.id.tv_trigger_price;
                                                                                                                final FontTextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTriggerPrice != null) {
                                                                                                                    id = R.id.tv_trigger_price_value;
                                                                                                                    final FontTextView tvTriggerPriceValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTriggerPriceValue != null) {
                                                                                                                        id = R.id.vertical_guide_line;
                                                                                                                        final Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        // The last check. Only if it passes does the
                                                                                                                        // constructor run; every earlier failure has already
                                                                                                                        // fallen through to the throw.
                                                                                                                        if (verticalGuideLine != null) {
                                                                                                                            // The cast requires that the view given to bind is a
                                                                                                                            // ConstraintLayout; otherwise ClassCastException is
                                                                                                                            // thrown after all lookups have succeeded.
                                                                                                                            return new DialogSpotOcoOrderConfirmBinding((ConstraintLayout) rootView, amountBarrier,
                                                                                                                                bottomBarrier, btnConfirm, cbNoReminder, ocoLimitPriceBarrier,
                                                                                                                                pnlBarrier, pnlGroup, priceBarrier, symbolBarrier, totalBarrier,
                                                                                                                                triggerPriceBarrier, tvAmount, tvAmountValue, tvLargeOrderTip,
                                                                                                                                tvOcoLimitPrice, tvOcoLimitPriceValue, tvPnl, tvPnlValue, tvPrice,
                                                                                                                                tvPriceValue, tvSymbol, tvSymbolValue, tvTips, tvTotal,
                                                                                                                                tvTotalValue, tvTriggerPrice, tvTriggerPriceValue, verticalGuideLine
                                                                                                                            );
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
                }
            }
        }
        // Any failed check ends here. getResourceName turns the numeric id into its
        // package:type/name form, so the message shows the XML id. The exception type is
        // NullPointerException, but the cause is a layout that does not match this binding, not a
        // null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
