/*
 * A TextSwitcher that cycles through display items, animating each change, with child text views
 * styled from XML attributes. setMarqueeItems shows a text and, for lists other than exactly one
 * item, posts message 1 to a main-thread handler. The handler advances the item and reposts itself
 * every marqueeInterval milliseconds. The handler holds the view only weakly. The owner pauses and
 * resumes the cycle with stopMarquee and startMarquee. A click on either child view reports the
 * item at currentIndex.
 */
package com.evnoto.client.mvp.ui.widget.announceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.jf.MarqueeDisplayItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AnnouncementView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private int textColor = Color.BLACK;
    /**
     * Applied in pixels (COMPLEX_UNIT_PX), so the fallback 14 means 14 px, not sp.
     */
    private int textSize = 14;

    private boolean singleLine = true;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private int marqueeInterval = 1000;
    private TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

    private int inAnimRes = R.anim.push_up_in;
    private int outAnimRes = R.anim.push_up_out;

    /**
     * Index of the item on screen, which notifyItemClick uses to report the click.
     */
    private int currentIndex = 0;

    /**
     * Holds the caller's list by reference; this class never copies it.
     */
    private List<? extends MarqueeDisplayItem> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;


    public interface OnItemClickListener {
        void onItemClick(int index, MarqueeDisplayItem item);
    }

    public AnnouncementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnouncementView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed to super; it is used only as the default style attribute in
        // readAttributes.
        super(context, attrs);
        readAttributes(attrs, defStyle);
    }

    /**
     * Weak reference so queued messages do not keep the view alive. Once the view is collected, a
     * tick does nothing and posts no follow-up, ending the chain.
     */
    private static class MarqueeHandler extends Handler {

        private WeakReference<AnnouncementView> viewRef;

        private MarqueeHandler(AnnouncementView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                AnnouncementView view = viewRef.get();
                if (view != null) {
                    view.showNextItem();
                    // marqueeInterval is re-read on every tick, so a later value takes effect from
                    // the next delay.
                    this.sendEmptyMessageDelayed(1, view.marqueeInterval);
                }
            }
        }
    }

    private MarqueeHandler handler = new MarqueeHandler(this);


    private void showNextItem() {

        if (items == null || items.isEmpty()) {
            setText("");
            return;
        }

        // Wraps around: with 3 items, index 2 becomes 3, which exceeds 2, so it resets to 0.
        currentIndex++;
        if (currentIndex > items.size() - 1) {
            currentIndex = 0;
        }
        MarqueeDisplayItem item = items.get(currentIndex);
        setText(item.getMarqueeDisplayText());
    }

    public void notifyItemClick() {
        if (itemClickListener == null) {
            return;
        }
        // With an empty list, currentIndex 0 fails this check, so no callback fires.
        if (currentIndex < items.size()) {
            itemClickListener.onItemClick(currentIndex, items.get(currentIndex));
        }
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.AnnouncementView, defStyle, 0);

        textColor = ta.getColor(6, textColor);
        // getDimension returns pixels, and the cast truncates (for example, 15.75 becomes 15).
        textSize = (int) ta.getDimension(7, textSize);
        singleLine = ta.getBoolean(5, singleLine);
        marqueeInterval = ta.getInt(3, marqueeInterval);
        inAnimRes = ta.getResourceId(2, inAnimRes);
        outAnimRes = ta.getResourceId(4, outAnimRes);

        // The fallback passed is the current gravity flags, which equal neither 1 nor 2, so an
        // absent attribute falls through to start alignment.
        int gravValue = ta.getInt(1, gravity);
        switch (gravValue) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        // An absent attribute reads 2, which falls to the default branch and gives END truncation.
        int ellipsizeValue = ta.getInt(0, 2);
        switch (ellipsizeValue) {
            case 0:
                ellipsize = TextUtils.TruncateAt.START;
                break;
            case 1:
                ellipsize = TextUtils.TruncateAt.MIDDLE;
                break;
            case 3:
                ellipsize = TextUtils.TruncateAt.MARQUEE;
                break;
            default:
                ellipsize = TextUtils.TruncateAt.END;
        }
        ta.recycle();

        setInAnimation(getContext(), inAnimRes);
        setOutAnimation(getContext(), outAnimRes);
        // setFactory builds both child views right away through makeView, so it must follow the
        // attribute reads or the children keep the default styling.
        setFactory(this);
    }

    public void stopMarquee() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void startMarquee() {
        // Clears any pending tick first, so calling start twice never runs two chains at double
        // speed.
        handler.removeMessages(1);
        if (items != null && items.size() > 1) {
            handler.sendEmptyMessageDelayed(1, marqueeInterval);
        }
    }

    @Override
    public View makeView() {

        FontTextView t = new FontTextView(getContext());
        final LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        t.setLayoutParams(layoutParams);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        t.setSingleLine(singleLine);
        t.setGravity(gravity);
        // Only the default start gravity also sets view-start text alignment; center and right
        // keep gravity alone.
        if (gravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
            t.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }
        t.setEllipsize(ellipsize);
        t.setTypeface(1);
        t.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View view) {
                notifyItemClick();
            }
        });


        return t;
    }

    /**
     * marqueeItems must be non-null because size() is called on it. One item is set with
     * setCurrentText (no animation, no timer). Otherwise showNextItem raises index 0 to 1 before
     * showing, so three items display 1, 2, 0, 1 and so on. An empty list shows "" but still posts
     * a tick.
     */
    public void setMarqueeItems(List<? extends MarqueeDisplayItem> marqueeItems) {
        this.items = marqueeItems;
        currentIndex = 0;
        handler.removeMessages(1);

        if (marqueeItems.size() == 1) {
            MarqueeDisplayItem o = marqueeItems.get(currentIndex);
            setCurrentText(o.getMarqueeDisplayText());
        } else {
            showNextItem();
            handler.sendEmptyMessageDelayed(1, marqueeInterval);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
