/*
 * Renders one legend row of an asset distribution: a point icon, a label and a percentage text.
 * While the row is selected, both texts take the slice colour. bind must run before setSelected,
 * which reads the stored slice.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.assets.AssetsDistributionDialog;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.PercentSignFormatter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.jess.arms.utils.ArmsUtils;

public class AssetsDistributionItemView extends RelativeLayout {


    public ImageView pointIcon;
    public TextView coinNameText, proportionText;

    public AssetsDistributionItemView(Context context) {
        this(context, null);
    }

    public AssetsDistributionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsDistributionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_assets_distribution_item, this, true);

        pointIcon = view.findViewById(R.id.iv_distribution_point);
        coinNameText = view.findViewById(R.id.tv_coin_name);
        proportionText = view.findViewById(R.id.tv_proportion);
    }

    /**
     * Slice last passed to bind; setSelected reads its colour, so it must not be null by then.
     */
    public AssetsDistributionDialog.SliceData item;

    public void bind(AssetsDistributionDialog.SliceData item, boolean fetchMinValue) {
        this.item = item;

        pointIcon.setImageResource(item.getIconRes());
        coinNameText.setText(item.getLabel());
        // The amount is combined with "100" and scale 2 through e, then localized and given a
        // percent sign by the two formatters.
        String value = PercentSignFormatter.a(LocalizedNumberFormatter.l(e.M(e.D(item.getAmount(), "100"), 2)));
        if (fetchMinValue) {
            // String.valueOf(0.001f) gives "0.001"; when e.e returns a negative result for the
            // amount against it, the row shows "<" plus the formatted 0.10 instead of the computed
            // value.
            if (e.e(item.getAmount(), String.valueOf(0.001f)) < 0) {
                value = "<" + PercentSignFormatter.a(LocalizedNumberFormatter.l("0.10"));
            }
        }
        proportionText.setText(value);
    }

    public boolean selected = false;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if(selected){
            coinNameText.setTextColor(item.getColor());
            proportionText.setTextColor(item.getColor());
        }else{
            coinNameText.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            proportionText.setTextColor(ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
        }
    }

}
