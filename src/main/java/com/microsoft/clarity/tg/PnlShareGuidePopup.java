package com.microsoft.clarity.tg;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evnoto.client.databinding.PnlShareGuidePopLayoutBinding;

/**
 * The guide bubble of a PnL analysis page that points at its share button (pnl_share_guide_pop_layout):
 * c() shows it below the share button; its close icon dismisses it.
 */
public class PnlShareGuidePopup extends PopupWindow {

    private final View anchor;

    /**
     * @param anchor   the share button
     * @param spotPage whether the page is the spot analysis page
     */
    public PnlShareGuidePopup(View anchor, Activity activity, boolean spotPage) {
        super(activity);
        this.anchor = anchor;
        PnlShareGuidePopLayoutBinding binding = PnlShareGuidePopLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        binding.closePopIv.setOnClickListener(v -> dismiss());
    }

    /** Shows the bubble below the share button. */
    public void c() {
        showAsDropDown(anchor);
    }
}
