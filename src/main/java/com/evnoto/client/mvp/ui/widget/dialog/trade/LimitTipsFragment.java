/*
 * Explains limit orders, with a buy/sell switch that swaps both the illustration image and the
 * highlighted explanation text. The side first shown comes from the "isBuy" argument. Later radio
 * changes go through updateIllustration, which reuses highlightKeywords. The helpful view is
 * loaded from DataHelper.i, and every value picked is handed to DataHelper.z under the same key,
 * so the two keys must match.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.widget.view.EntrustTipsHelpfulView;
import com.evnoto.uicomponents.widget.radiobutton.RadioButtonView;
import com.evnoto.uicomponents.widget.radiobutton.RadioGroupView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 交易页 限价委托类型 tips对话框
 *
 */
public class LimitTipsFragment extends Fragment {

    /**
     * Read from the arguments in onViewCreated. getArguments is dereferenced directly there, so
     * the fragment must be created with a bundle, as EntrustTipsDialog does.
     */
    public boolean isBuy = true;

    /**
     * Any checkId other than radio_sell falls to the buy branch, so the image and text always show
     * one of the two sides.
     */
    private void updateIllustration(ImageView imageView, TextView tvContent, RadioGroupView radioGroupView, int checkId) {
        if (checkId == R.id.radio_sell) {
            imageView.setImageResource(ArmsUtils.s(getActivity(), R.attr.picEntrustIllustrationLimitSell));
            highlightKeywords(tvContent, LocalizedTexts.Yu(), LocalizedTexts.Zu(), LocalizedTexts.av());
        } else {
            imageView.setImageResource(ArmsUtils.s(getActivity(), R.attr.picEntrustIllustrationLimitBuy));
            highlightKeywords(tvContent, LocalizedTexts.Su(), LocalizedTexts.Tu(), LocalizedTexts.Uu());
        }
    }

    /**
     * Applies the Text_Body2 appearance to the first occurrence of each word. For fullText "Buy at
     * 10 or less" and word1 "10", the span covers 7 to 9.
     */
    public final void highlightKeywords(TextView tvContent, String fullText, String word1, String word2) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        int word1Start = fullText.indexOf(word1);
        int word1End = word1Start + word1.length();
        int word2Start = fullText.indexOf(word2);
        int word2End = word2Start + word2.length();

        try {
            TextAppearanceSpan secondSpan = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            // A word that is not found gives index -1, which makes setSpan throw. The catch keeps
            // any span already set and still shows the text, so a missing word2 leaves word1
            // highlighted.
            spannableString.setSpan(secondSpan, word1Start, word1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextAppearanceSpan secondSpan2 = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            spannableString.setSpan(secondSpan2, word2Start, word2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvContent.setText(spannableString);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_limit_tips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isBuy = getArguments().getBoolean("isBuy", true);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvIllustration = view.findViewById(R.id.tv_illustration);
        RadioGroupView radioGroupView = view.findViewById(R.id.buy_sell_radio_group);
        RadioButtonView radioBuy = view.findViewById(R.id.radio_buy);
        RadioButtonView radioSell = view.findViewById(R.id.radio_sell);
        ImageView ivIllustration = view.findViewById(R.id.iv_illustration);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        TextView tvIllustrationDesc1 = view.findViewById(R.id.tv_illustration_desc1);
        TextView tvIllustrationDesc2 = view.findViewById(R.id.tv_illustration_desc2);

        radioBuy.setText(LocalizedTexts.Wk());
        radioSell.setText(LocalizedTexts.Xk());
        tvIllustration.setText(LocalizedTexts.j6());
        tvIllustrationDesc1.setText(LocalizedTexts.Wu());
        tvIllustrationDesc2.setText(LocalizedTexts.Xu());
        tvContent.setText(LocalizedTexts.Vu());

        // Filled with the buy texts up front so the content is never blank before a selection is
        // made.
        highlightKeywords(tvContent2, LocalizedTexts.Su(), LocalizedTexts.Tu(), LocalizedTexts.Uu());

        // The listener is set before the initial selection so that any change notification from
        // setSelectItem reaches updateIllustration.
        radioGroupView.setOnSelectedChangeListener((group, id) -> updateIllustration(ivIllustration,tvContent2,group, id));
        radioGroupView.setSelectItem(isBuy ? R.id.radio_buy : R.id.radio_sell);


        // This key is shared with the listener below; the other tips pages use their own keys.
        int currentValue = DataHelper.i(UserUtils.getAppContext(), "SF_SPOT_LIMIT_ENTRUST_HELPFUL_VALUE", 0);
        EntrustTipsHelpfulView helpfulView = view.findViewById(R.id.helpful_view);
        helpfulView.setValue(currentValue);
        helpfulView.setOnSelectedListener(new EntrustTipsHelpfulView.ValueSelectedListener() {
            @Override
            public void onValueSelected(int value) {
                DataHelper.z(UserUtils.getAppContext(), "SF_SPOT_LIMIT_ENTRUST_HELPFUL_VALUE", value);
            }
        });
    }
}
