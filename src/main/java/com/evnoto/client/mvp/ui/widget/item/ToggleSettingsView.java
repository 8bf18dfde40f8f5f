/*
 * Shows a settings row with a title, an optional description and a switch. Taps land on a mask
 * view placed over the switch, not on the switch itself. The listener receives the value the
 * switch would flip to, but the switch does not change until the caller passes that value to
 * setSwitchStatus. The title underline is 1 dp wide when it is switched on, either through the
 * styled attribute or through setUnderlineVisible, and 0 when it is off.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.o3.DpConverter;

public class ToggleSettingsView extends ConstraintLayout {
    public final UnderlineTextView titleView;
    public final TextView descView;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final Switch toggleSwitch;
    public ToggledChangeListener onToggledChangeListener;


    public ToggleSettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleSettingsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.ToggleSettingsView);
        // Attribute index 0 turns the underline on and defaults to false.
        boolean showUnderline = ta.getBoolean(0, false);
        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.view_toggle_settings, this, true);
        titleView = view.findViewById(R.id.tv_toggle_settings_title);
        toggleSwitch = view.findViewById(R.id.switch_settings);
        descView = view.findViewById(R.id.tv_toggle_settings_desc);
        // Passes the negated current state to the listener and leaves the switch unchanged. With
        // no listener set, a tap has no visible effect.
        view.findViewById(R.id.view_switch_settings_mask).setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                if (onToggledChangeListener != null) {
                    onToggledChangeListener.onToggled(!toggleSwitch.isChecked());
                }
            }
        });
        // A width of 0 hides the underline. When it is enabled, the width is 1 dp converted for
        // this context.
        titleView.setUnderlineWidth(showUnderline ? DpConverter.a(getContext(), 1.0F) : 0.0F);
    }

    public String getTitle() {
        // The title text must be a String instance. A styled CharSequence would make this cast
        // throw.
        return (String) titleView.getText();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnToggledChangeListener(ToggledChangeListener onToggledChangeListener) {
        this.onToggledChangeListener = onToggledChangeListener;
    }

    public void setSwitchStatus(boolean checked) {
        toggleSwitch.setChecked(checked);
    }

    public void setUnderlineVisible(boolean visible) {
        titleView.setUnderlineWidth(visible ? DpConverter.a(getContext(), 1.0F) : 0.0F);
    }

    /**
     * A null or empty desc changes nothing. Once the description has been shown, this method never
     * hides it again.
     */
    public void setDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            descView.setVisibility(VISIBLE);
            descView.setText(desc);
        }
    }

    public interface ToggledChangeListener {
        void onToggled(boolean isActive);
    }
}
