/*
 * Binds each reset-security option row. The row gets a label chosen from the option's verify type
 * and status, and a left icon taken from a theme attribute for the same type. convert takes the
 * context from the row's own view and fetches the label through getSecurityText. It then resolves
 * the icon id with getSecurityIcon and passes it to applyLeftIcon, which sizes the drawable and
 * attaches it to the same text view.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.account.ResetSecurityItemEntity;
import com.microsoft.clarity.ma.LanguagePack;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class ResetSecurityItemAdapter extends BaseQuickAdapter<ResetSecurityItemEntity, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, ResetSecurityItemEntity item) {
        Context context = helper.itemView.getContext(); // 使用item的context

        helper.setText(R.id.item_security, getSecurityText(item.getVerifyType(), item.getVerifyStatus()));

        int iconResourceId = getSecurityIcon(context, item.getVerifyType());
        applyLeftIcon(context, iconResourceId, helper.getView(R.id.item_security));
    }

    /**
     * Types 0 and 1 each have their own theme attribute, and every other value falls to the last
     * one. A type of 3 therefore shows that icon even though getSecurityText gives it an empty
     * label. The int returned by ArmsUtils.s is used directly as a drawable resource id.
     */
    public final int getSecurityIcon(Context context, int verifyType) {
        switch (verifyType) {
            case 0: 
                return ArmsUtils.s(context, R.attr.securityIconEmail);
            case 1: 
                return ArmsUtils.s(context, R.attr.securityIconMobile);
            default: 
                return ArmsUtils.s(context, R.attr.securityIconGoogle);
        }
    }

    /**
     * For types 0 and 1, a status of 0 selects the switch key and any other status selects the
     * unlink key. For example, type 1 with status 2 looks up
     * reset_security_verification_unlink_mobile.
     */
    public final String getSecurityText(int verifyType, int verifyStatus) {
        switch (verifyType) {
            case 0: 
                return LanguagePack.A(verifyStatus == 0 ?
                        "reset_security_verification_switch_linked_email" :
                        "reset_security_verification_unlink_email");
            case 1: 
                return LanguagePack.A(verifyStatus == 0 ?
                        "reset_security_verification_switch_linked_mobile" :
                        "reset_security_verification_unlink_mobile");
            case 2: 
                return LocalizedTexts.Gs();
            default:
                return "";
        }
    }

    public final void applyLeftIcon(Context context, int resourceId, TextView textView) {
        // getDimension returns pixels as a float, and the cast truncates it, so the icon is a
        // square of that many whole pixels.
        int size = (int) context.getResources().getDimension(R.dimen.dp_26);
        Drawable icon = ResourcesCompat.getDrawable(context.getResources(), resourceId, context.getTheme());
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first. When the lookup returns null, nothing is changed and a recycled row keeps its
            // previous icon.
            icon.setBounds(0, 0, size, size);
            textView.setCompoundDrawables(icon, null, null, null);
        }
    }

    protected ResetSecurityItemAdapter() {
        super(0);
    }
}
