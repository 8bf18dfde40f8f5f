/*
 * Keeps one RadioContainer child checked at a time and records its id and its index among
 * RadioContainer children, skipping other child views. A check can come from a child's click
 * through onCheckChanged, or from code through setCheckedId and setCheckedPosition. Each path
 * unchecks the other radios and reports to OnSelectChangeListener. onFinishInflate applies
 * position 0 by default, so the first radio starts checked.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RadioGroupContainer extends LinearLayout implements RadioContainer.OnCheckChangeListener {
    /**
     * Counts RadioContainer children only, and is -1 after an uncheck, when checkedId becomes 0.
     */
    public int checkedPosition = 0;
    public int checkedId = 0;
    public OnSelectChangeListener listener;

    public interface OnSelectChangeListener {
        void onSelectChanged(RadioGroupContainer group, View view, int id, int position);
    }

    public RadioGroupContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCheckChanged(View view, boolean b) {
        // Counting stops at the clicked view, so radioCount ends as its radio-only index. Example:
        // children TextView, A, B, C with B clicked. A counts 0 and B counts 1, while C is
        // unchecked but not counted, so the position is 1. The siblings' setChecked(false) calls
        // do not call back here.
        if (b) {
            int radioCount = -1;
            boolean interrupt = false;
            for (int i = 0; i < this.getChildCount(); ++i) {
                View child = this.getChildAt(i);
                if (child instanceof RadioContainer) {
                    if (!interrupt) {
                        ++radioCount;
                    }
                    if (child != view) {
                        ((RadioContainer) child).setChecked(false);
                    }
                    if (child == view) {
                        interrupt = true;
                    }
                }
            }
            this.checkedPosition = radioCount;
            this.checkedId = view.getId();
            if (this.listener != null) {
                this.listener.onSelectChanged(this, view, view.getId(), this.checkedPosition);
            }
        } else {
            this.checkedId = 0;
            this.checkedPosition = -1;
            if (this.listener != null) {
                this.listener.onSelectChanged(this, view, view.getId(), this.checkedPosition);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Applies the stored position once children exist. The listener fires here only if it was
        // set before inflation finished.
        this.setCheckedPosition(this.checkedPosition);
    }

    /**
     * If no radio has this id, every radio is unchecked, the stored id and position keep their old
     * values, and no callback fires.
     */
    public void setCheckedId(int checkedId) {
        int radioCount = -1;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof RadioContainer) {
                ++radioCount;
                if (child.getId() == checkedId) {
                    this.checkedId = checkedId;
                    // Like the other paths, this stores the index among radios only.
                    this.checkedPosition = radioCount;
                    ((RadioContainer) child).setChecked(true);
                    if (this.listener != null) {
                        this.listener.onSelectChanged(this, child, child.getId(), this.checkedPosition);
                    }
                } else {
                    ((RadioContainer) child).setChecked(false);
                }
            }
        }

    }

    /**
     * Example: pos 2 with radios A, B, C checks C. A pos that is negative or past the last radio
     * unchecks all radios and leaves the stored values and the listener untouched.
     */
    public void setCheckedPosition(int pos) {
        int radioCount = -1;
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child instanceof RadioContainer) {
                ++radioCount;

                if (radioCount == pos) {
                    ((RadioContainer) child).setChecked(true);
                    this.checkedPosition = pos;
                    this.checkedId = child.getId();
                    if (this.listener != null) {
                        this.listener.onSelectChanged(this, child, child.getId(), this.checkedPosition);
                    }
                } else {
                    ((RadioContainer) child).setChecked(false);
                }
            }
        }

    }

    public int getCheckedId() {
        return checkedId;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setOnSelelctChangeListner(OnSelectChangeListener listener) {
        this.listener = listener;
    }
}
