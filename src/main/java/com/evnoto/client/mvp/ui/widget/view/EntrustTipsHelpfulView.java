/*
 * A two-choice yes/no feedback row. It inflates a layout, fills its three texts from
 * LocalizedTexts, and styles the yes and no views as selected or unselected. A tap marks the
 * tapped option selected, clears the other, and reports 1 for yes or 2 for no to the listener if
 * one is set. setValue applies the same styling from code, with 0 clearing both, and never calls
 * the listener. Both options start unselected.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class EntrustTipsHelpfulView extends FrameLayout {

    public TextView yesView;
    public TextView noView;

    /**
     * Set through setOnSelectedListener and may stay null, in which case taps only restyle the
     * views.
     */
    public ValueSelectedListener listener;

    public EntrustTipsHelpfulView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntrustTipsHelpfulView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated children sit under this FrameLayout and
        // findViewById on the returned view reaches them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_entrust_tips_helpful, this, true);
        TextView helpfulView = view.findViewById(R.id.tv_helpful);
        yesView = view.findViewById(R.id.tv_yes);
        noView = view.findViewById(R.id.tv_no);

        helpfulView.setText(LocalizedTexts.Nu());
        yesView.setText(LocalizedTexts.p9());
        noView.setText(LocalizedTexts.c7());

        yesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyStyleTo(yesView, true);
                applyStyleTo(noView, false);
                // The yes branch reports 1 and the no branch below reports 2, matching the values
                // setValue accepts.
                if (listener != null) listener.onValueSelected(1);
            }
        });

        noView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                applyStyleTo(yesView, false);
                applyStyleTo(noView, true);
                if (listener != null) listener.onValueSelected(2);
            }
        });

        // Initial state has neither option selected, the same as setValue(0).
        applyStyleTo(yesView, false);
        applyStyleTo(noView, false);
    }


    /**
     * Both views are always restyled as a pair, so exactly one, or neither, looks selected.
     * Selected uses the primary attr and the selector_tag_default_secondary background; unselected
     * uses textTitleColor and the shapeSolidRadius2MainBackgroundColor attr.
     */
    public final void applyStyleTo(TextView view, boolean select) {
        if (select) {
            view.setTextColor(ArmsUtils.q(view.getContext(), R.attr.primary));
            view.setBackgroundResource(R.drawable.selector_tag_default_secondary);
        } else {
            view.setTextColor(ArmsUtils.q(view.getContext(), R.attr.textTitleColor));
            view.setBackgroundResource(ArmsUtils.s(view.getContext(), R.attr.shapeSolidRadius2MainBackgroundColor));
            // Alpha 255 makes the unselected background fully opaque; the selected branch leaves
            // its drawable's alpha untouched.
            view.getBackground().setAlpha(255);
        }
    }

    /**
     * Values other than 0, 1 or 2 leave the current styling unchanged.
     */
    public void setValue(int value) {
        if(0 == value){
            applyStyleTo(yesView, false);
            applyStyleTo(noView, false);
        }else if(1 == value){
            applyStyleTo(yesView, true);
            applyStyleTo(noView, false);
        }else if(2 == value){
            applyStyleTo(yesView, false);
            applyStyleTo(noView, true);
        }
    }

    public void setOnSelectedListener(ValueSelectedListener listener) {
        this.listener = listener;
    }

    public interface ValueSelectedListener {
        void onValueSelected(int value);
    }

}
