/*
 * Explains trigger orders with fixed illustration texts, a title, and a paragraph that has three
 * highlighted keywords and a tappable link part at its end. A tap on the link calls
 * TriggerTipsListener, which EntrustTipsDialog supplies through setListener to switch to its first
 * tab. The helpful rating is loaded from DataHelper.i, and each new value is handed to
 * DataHelper.z under one key.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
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
import com.microsoft.clarity.if_.k;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

/**
 * 交易页 触发委托类型 tips对话框
 *
 */
public class TriggerTipsFragment extends Fragment {

    /**
     * Supplied by the host through setListener; while it is null, taps on the link do nothing.
     */
    public TriggerTipsListener listener;

    public final void bindTitle(TextView titleView) {
        titleView.setText(LocalizedTexts.Bv());
    }

    public final void applyHighlights(TextView contentView) {
        String linkPart = LocalizedTexts.Gv();
        // The link part is appended to the body, so it normally sits at the end of fullText.
        String fullText = LocalizedTexts.Cv() + linkPart;

        String keyword1 = LocalizedTexts.Dv();
        String keyword2 = LocalizedTexts.Ev();
        String keyword3 = LocalizedTexts.Fv();

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        int idx1 = fullText.indexOf(keyword1);
        int end1 = idx1 + keyword1.length();
        int idx2 = fullText.indexOf(keyword2);
        int end2 = idx2 + keyword2.length();
        int idx3 = fullText.indexOf(keyword3);
        int end3 = idx3 + keyword3.length();
        // indexOf finds the first occurrence, so if the body text already contains the link text,
        // the span lands there instead of at the end.
        int linkStart = fullText.indexOf(linkPart);
        int linkEnd = linkStart + linkPart.length();

        try {
            // onClick reads the listener at tap time, so a listener set after the view is built
            // still receives taps.
            k clickSpan = new k(ArmsUtils.q(getActivity(),R.attr.primary)) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onLinkClicked();
                    }
                }
            };
            // The link span is set first, so a keyword missing below (index -1 makes setSpan
            // throw) still leaves the link working, and the catch keeps spans already set.
            // INCLUSIVE_EXCLUSIVE means text inserted at linkStart joins the link.
            builder.setSpan(clickSpan, linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            TextAppearanceSpan span1 = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            builder.setSpan(span1, idx1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextAppearanceSpan span2 = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            builder.setSpan(span2, idx2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextAppearanceSpan span3 = new TextAppearanceSpan(getActivity(), R.style.Text_Body2);
            builder.setSpan(span3, idx3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without this movement method, the TextView would not pass taps on to the span's onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trigger_tips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvIllustration = view.findViewById(R.id.tv_illustration);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        TextView tvIllustrationDesc1 = view.findViewById(R.id.tv_illustration_desc1);
        TextView tvIllustrationDesc2 = view.findViewById(R.id.tv_illustration_desc2);
        TextView tvIllustrationDesc3 = view.findViewById(R.id.tv_illustration_desc3);

        tvIllustration.setText(LocalizedTexts.j6());
        tvIllustrationDesc1.setText(LocalizedTexts.Wu());
        tvIllustrationDesc2.setText(LocalizedTexts.Hv());
        tvIllustrationDesc3.setText(LocalizedTexts.Av());


        bindTitle(tvContent);
        applyHighlights(tvContent2);


        // Same key as the listener below. The trigger key keeps this rating apart from the other
        // tips pages.
        int currentValue = DataHelper.i(UserUtils.getAppContext(), "SF_SPOT_TRIGGER_ENTRUST_HELPFUL_VALUE", 0);
        EntrustTipsHelpfulView helpfulView = view.findViewById(R.id.helpful_view);
        helpfulView.setValue(currentValue);
        helpfulView.setOnSelectedListener(new EntrustTipsHelpfulView.ValueSelectedListener() {
            @Override
            public void onValueSelected(int value) {
                DataHelper.z(UserUtils.getAppContext(), "SF_SPOT_TRIGGER_ENTRUST_HELPFUL_VALUE", value);
            }
        });
    }

    public void setListener(TriggerTipsListener listener) {
        this.listener = listener;
    }

    public interface TriggerTipsListener {
        void onLinkClicked();
    }
}
