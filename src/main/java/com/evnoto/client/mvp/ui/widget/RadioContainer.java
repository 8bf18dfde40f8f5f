/*
 * Turns a LinearLayout into one checkable radio item. A click checks it, or unchecks it when
 * allowUncheck is set, pushes that state into every descendant and tells a parent that implements
 * OnCheckChangeListener. After inflation every leaf child is made non-clickable, so taps land on
 * the container.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.evnoto.client.R;

public class RadioContainer extends LinearLayout implements View.OnClickListener, Checkable {

    public boolean checked = false;

    /**
     * Read from the first attribute of the RadioContainer styleable, default false. While false,
     * clicking an already checked item does nothing.
     */
    public boolean allowUncheck;

    public RadioContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RadioContainer);
        allowUncheck = attributes.getBoolean(0, false);
        attributes.recycle();
        setOnClickListener(this);
    }

    /**
     * Checkable views get setChecked, and every other view, plain ViewGroups included, gets
     * setEnabled with the same flag, so unchecked children appear disabled. When this reaches the
     * container itself, setChecked returns at once because checked was already updated.
     */
    public final void setCheckedRecursive(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setEnabled(checked);
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setCheckedRecursive(vg.getChildAt(i), checked);
            }
        }
    }

    /**
     * Only leaves lose clickability; ViewGroups, this container included, keep theirs.
     */
    public final void disableClickRecursive(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                disableClickRecursive(vg.getChildAt(i));
            }
        } else {
            view.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a click notifies the parent. setChecked and toggle change state and children
        // silently, which lets a group uncheck siblings without calling back into itself.
        if (!checked) {
            checked = true;
            setCheckedRecursive(this, true);
            if (getParent() instanceof OnCheckChangeListener) {
                ((OnCheckChangeListener) getParent()).onCheckChanged(this, checked);
            }
        } else if (allowUncheck) {
            checked = false;
            setCheckedRecursive(this, false);
            if (getParent() instanceof OnCheckChangeListener) {
                ((OnCheckChangeListener) getParent()).onCheckChanged(this, checked);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        disableClickRecursive(this);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean b) {
        if (b != checked) {
            checked = b;
            setCheckedRecursive(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckChangeListener {

        void onCheckChanged(View view, boolean checked);
    }
}
