/*
 * Shows a prompt that an asset is paused, with a title, optional content text and a reminder
 * button. The title wording depends on titleMode, which is read once from the view's XML
 * attributes. Mode 1 uses one set of localized texts and any other value uses the other set. This
 * choice applies both to the default title and to the chain-name title set later through
 * setTitleChainName.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.microsoft.clarity.ma.AutoShrinkTextHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

//资产暂停提示的view
public class AssetPausePromptView extends RelativeLayout {

    public TextView titleTxt;
    public TextView contentTxt;
    public FontButton btnReminder;

    /**
     * Read from index 0 of the AssetPausePromptView styleable; defaults to 1 when the attribute is
     * unset.
     */
    public int titleMode;

    public AssetPausePromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetPausePromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AssetPausePromptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.AssetPausePromptView);
        titleMode = mTypedArray.getInt(0, 1);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_asset_pause_prompt, this, true);
        titleTxt = view.findViewById(R.id.pause_prompt_title_txt);
        contentTxt = view.findViewById(R.id.pause_prompt_content_txt);
        btnReminder = view.findViewById(R.id.btn_reminder);
        // The mode is read before recycling, and the TypedArray is not used after this point.
        mTypedArray.recycle();

        // In the layout editor the localized title texts are skipped and the inflated layout is
        // left as it is.
        if (isInEditMode()) {
            return;
        }

        if (titleMode == 1) {
            titleTxt.setText(LocalizedTexts.H0());
        } else {
            titleTxt.setText(LocalizedTexts.I0());
        }
    }

    public void setBtnReminderOnclickListener(OnClickListener onClickListener) {
        if (btnReminder != null) {
            btnReminder.setOnClickListener(onClickListener);
        }
    }

    public void setBtnReminderStyle(int resId) {
        if (btnReminder != null) {
            btnReminder.setTextAppearance(resId);
        }
    }

    public FontButton getBtnReminder() {
        return btnReminder;
    }

    public void setBtnReminderTxt(String str) {
        if (btnReminder != null) {
            btnReminder.setText(str);
            // Runs after setText so it works on the new label; the minimum size is passed in
            // pixels.
            AutoShrinkTextHelper.a(getContext(), btnReminder, getResources().getDimensionPixelSize(R.dimen.min_scale_font_size));
        }
    }

    public void setContentTxt(String contentTxtStr) {
        if (contentTxt != null) {
            // Null or empty text hides the content line so it takes no space; any other text shows
            // it.
            contentTxt.setVisibility(TextUtils.isEmpty(contentTxtStr) ? GONE : VISIBLE);
            contentTxt.setText(contentTxtStr);
        }
    }

    /**
     * Replaces the default title set in the constructor, using the same titleMode choice.
     */
    public void setTitleChainName(String chainName) {
        if (titleMode == 1) {
            titleTxt.setText(LocalizedTexts.S1(chainName));
        } else {
            titleTxt.setText(LocalizedTexts.E2(chainName));
        }
    }

}
