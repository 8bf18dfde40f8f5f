/*
 * Binds the price-warning setting layout, whose root is a LinearLayout, to its eleven required
 * child views: a create button, price and rate text views, a menu image, a number input, a pair
 * label and three title or tip texts. inflate creates the view tree from the layout resource, adds
 * it to a parent only when asked, and passes the root to bind. bind resolves the children one
 * after another in a fixed order. The first null result ends the chain with a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutMarketPriceWarningSettingBinding implements ViewBinding {
    @NonNull
    public final FontButton createBtn;
    @NonNull
    public final TextView curPriceCnyValueTv;
    @NonNull
    public final TextView curPriceValueTv;
    @NonNull
    public final TextView inputPriceCnyValueTv;
    @NonNull
    public final ImageView menuIv;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BoldNumberInputTextV2 settingPriceEdit;
    @NonNull
    public final FontTextView tranPairTv;
    @NonNull
    public final TextView tvCurPriceTitle;
    @NonNull
    public final TextView tvSetPriceTitle;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView upDownRateValueTv;

    /**
     * The arguments follow the same order as the lookups in bind, and each is stored unchanged in
     * its final field.
     */
    public LayoutMarketPriceWarningSettingBinding(@NonNull LinearLayout rootView, @NonNull FontButton createBtn, @NonNull TextView curPriceCnyValueTv, @NonNull TextView curPriceValueTv, @NonNull TextView inputPriceCnyValueTv, @NonNull ImageView menuIv, @NonNull BoldNumberInputTextV2 settingPriceEdit, @NonNull FontTextView tranPairTv, @NonNull TextView tvCurPriceTitle, @NonNull TextView tvSetPriceTitle, @NonNull TextView tvTips, @NonNull TextView upDownRateValueTv) {
        this.rootView = rootView;
        this.createBtn = createBtn;
        this.curPriceCnyValueTv = curPriceCnyValueTv;
        this.curPriceValueTv = curPriceValueTv;
        this.inputPriceCnyValueTv = inputPriceCnyValueTv;
        this.menuIv = menuIv;
        this.settingPriceEdit = settingPriceEdit;
        this.tranPairTv = tranPairTv;
        this.tvCurPriceTitle = tvCurPriceTitle;
        this.tvSetPriceTitle = tvSetPriceTitle;
        this.tvTips = tvTips;
        this.upDownRateValueTv = upDownRateValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMarketPriceWarningSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; use the three-argument
        // form when the view will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketPriceWarningSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. The root is added to it by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_market_price_warning_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketPriceWarningSettingBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that child's id, so at the throw it always names the
        // first child found missing. For example, if the first four children are found but menu_iv
        // is not, id equals R.id.menu_iv and no later lookups run.
        int id = R.id.create_btn;
        FontButton createBtn = (FontButton) ViewBindings.findChildViewById(rootView, R.id.create_btn);
        if (createBtn != null) {
            id = R.id.cur_price_cny_value_tv;
            TextView curPriceCnyValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.cur_price_cny_value_tv);
            if (curPriceCnyValueTv != null) {
                id = R.id.cur_price_value_tv;
                TextView curPriceValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.cur_price_value_tv);
                if (curPriceValueTv != null) {
                    id = R.id.input_price_cny_value_tv;
                    TextView inputPriceCnyValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.input_price_cny_value_tv);
                    if (inputPriceCnyValueTv != null) {
                        id = R.id.menu_iv;
                        ImageView menuIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_iv);
                        if (menuIv != null) {
                            id = R.id.setting_price_edit;
                            // The input field must be a BoldNumberInputTextV2, and the pair label
                            // below a FontTextView; a view of another type under these ids makes
                            // the cast throw ClassCastException.
                            BoldNumberInputTextV2 settingPriceEdit = (BoldNumberInputTextV2) ViewBindings.findChildViewById(rootView, R.id.setting_price_edit);
                            if (settingPriceEdit != null) {
                                id = R.id.tran_pair_tv;
                                FontTextView tranPairTv = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tran_pair_tv);
                                if (tranPairTv != null) {
                                    id = R.id.tv_cur_price_title;
                                    TextView tvCurPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cur_price_title);
                                    if (tvCurPriceTitle != null) {
                                        id = R.id.tv_set_price_title;
                                        TextView tvSetPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_set_price_title);
                                        if (tvSetPriceTitle != null) {
                                            id = R.id.tv_tips;
                                            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
                                            if (tvTips != null) {
                                                id = R.id.up_down_rate_value_tv;
                                                TextView upDownRateValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.up_down_rate_value_tv);
                                                if (upDownRateValueTv != null) {
                                                    // This runs only when all eleven lookups returned
                                                    // non-null, and it also requires the root to be a
                                                    // LinearLayout.
                                                    return new LayoutMarketPriceWarningSettingBinding((LinearLayout) rootView, createBtn, curPriceCnyValueTv, curPriceValueTv, inputPriceCnyValueTv, menuIv, settingPriceEdit, tranPairTv, tvCurPriceTitle, tvSetPriceTitle, tvTips, upDownRateValueTv);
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
        // The message gives the full resource name of the missing id, in the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
