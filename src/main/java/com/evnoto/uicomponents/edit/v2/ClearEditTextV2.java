/*
 * Fans the parent's single value-change callback out to a list of listeners. The constructor
 * installs dispatchValueChanged as that callback; the add, remove and set methods only edit the
 * list it walks.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link UnitEditTextV2} with its clear button that tells any number of listeners the new
 * value after each edit.
 */
public class ClearEditTextV2 extends UnitEditTextV2 {

    public final List<OnValueChangeListener> valueChangeListeners = new ArrayList<>();

    public ClearEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This takes the parent's one callback slot. Calling setValueChangeListener again on this
        // view would replace the dispatcher and cut off every listener in the list.
        setValueChangeListener(this::dispatchValueChanged);
    }

    private void dispatchValueChanged(String text) {
        // The loop walks a copy, so a listener that adds or removes listeners during the call does
        // not break it. Such changes apply from the next value.
        for (OnValueChangeListener listener : new ArrayList<>(valueChangeListeners)) {
            listener.onValueChanged(text);
        }
    }

    public void addOnValueChangeListener(OnValueChangeListener listener) {
        // Null and listeners already in the list are ignored, so each listener hears each value
        // once.
        if (listener != null && !valueChangeListeners.contains(listener)) {
            valueChangeListeners.add(listener);
        }
    }

    public void removeOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListeners.remove(listener);
    }

    /**
     * Replaces the listeners added before with this one.
     */
    public void setTextChangedListener(OnValueChangeListener listener) {
        // Because the list is cleared first, passing null leaves no listeners at all.
        valueChangeListeners.clear();
        addOnValueChangeListener(listener);
    }

    public void setOnTextChangedListener(OnValueChangeListener listener) {
        setTextChangedListener(listener);
    }
}
