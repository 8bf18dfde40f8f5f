/*
 * Static centered dialog about price protection: createContentView inflates its layout, sets the
 * title, the content text and the positive button label from LocalizedTexts, and returns the view
 * to the base class.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class PriceProtectionDialog extends BaseCenterDialog {

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_price_protection, null, false);
        // 设置标题
        setTitle(com.microsoft.clarity.t8.LocalizedTexts.qg());
        ((TextView) contentView.findViewById(R.id.content_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.rg());
        // 设置确认按钮
        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        return contentView;
    }
}
