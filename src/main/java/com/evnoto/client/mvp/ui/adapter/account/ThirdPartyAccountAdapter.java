/*
 * Binds third-party account rows. Each row shows the provider type with only its first letter
 * upper-cased, and a button label chosen by whether the account is bound.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.account.UserThirdBindEntity;
import com.microsoft.clarity.ma.LanguagePack;

public class ThirdPartyAccountAdapter extends BaseQuickAdapter<UserThirdBindEntity, BaseViewHolder> {

    protected ThirdPartyAccountAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserThirdBindEntity userThirdBindEntity) {
        // A null entity leaves the row untouched, so a recycled view keeps its earlier text.
        if (userThirdBindEntity == null) {
            return;
        }
        // The emptiness check also guards capitalize, which throws on an empty string. For
        // example, a type of GOOGLE is lower-cased to google and then becomes Google.
        if (!TextUtils.isEmpty(userThirdBindEntity.getThirdpartyType())) {
            holder.setText(R.id.left_text_tv,capitalize(userThirdBindEntity.getThirdpartyType().toLowerCase()));
        }

        if (userThirdBindEntity.isBind()){
            holder.setText(R.id.right_btn_text_tv,translate("user_unbind"));
        }else {
            holder.setText(R.id.right_btn_text_tv,translate("common_unbound"));
        }
    }

    /**
     * The string must be non-empty; only the first character is changed and the rest is kept as
     * given.
     */
    public static String capitalize(String str) {
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }


    public final String translate(String key) {
        return LanguagePack.A(key);
    }
}
