/*
 * Explains market orders with fixed texts and no buy/sell switch. It loads the helpful view from
 * DataHelper.i and hands every selected value to DataHelper.z under one key. It then highlights
 * one keyword in the second paragraph.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.widget.view.EntrustTipsHelpfulView;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 交易页 市价委托类型 tips对话框
 *
 */
public class MarketTipsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_market_tips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvIllustration = view.findViewById(R.id.tv_illustration);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        TextView tvIllustrationDesc1 = view.findViewById(R.id.tv_illustration_desc1);

        tvIllustration.setText(LocalizedTexts.j6());
        tvIllustrationDesc1.setText(LocalizedTexts.Wu());
        tvContent.setText(LocalizedTexts.bv());

        // Same key as the listener below. The market key keeps this rating apart from the limit
        // and trigger pages.
        int currentValue = DataHelper.i(UserUtils.getAppContext(),"SF_SPOT_MARKET_ENTRUST_HELPFUL_VALUE", 0);
        EntrustTipsHelpfulView helpfulView = view.findViewById(R.id.helpful_view);
        helpfulView.setValue(currentValue);
        helpfulView.setOnSelectedListener(new EntrustTipsHelpfulView.ValueSelectedListener() {
            @Override
            public void onValueSelected(int value) {
                DataHelper.z(UserUtils.getAppContext(),"SF_SPOT_MARKET_ENTRUST_HELPFUL_VALUE", value);
            }
        });
        String keyWord = LocalizedTexts.dv();
        String fullText = LocalizedTexts.cv();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        // Only the first occurrence of the keyword is styled. If the keyword is absent the start
        // is -1, setSpan throws, and the catch leaves the text shown without styling.
        int start = fullText.indexOf(keyWord);
        int end = start + keyWord.length();

        try {
            TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvContent2.setText(spannableString);


    }
}
