/*
 * A compound row that inflates its layout into itself and shows a text, an icon and a check image.
 * The initial values come from XML attributes, and the public setters can change each one later.
 * Each setter skips its change if the matching child view was not found.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.client.R$styleable;

public class ItemSecurity extends ConstraintLayout {

    public TextView textView;
    public ImageView iconView;
    public ImageView checkView;


    public String text;
    public Drawable checkDrawable;
    public Drawable iconDrawable;

    public ItemSecurity(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSecurity(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the ItemSecurity styleable array: 2 is the text, 0
        // the check image and 1 the icon. They are released before inflating.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ItemSecurity);
        text = typedArray.getString(2);
        checkDrawable = typedArray.getDrawable(0);
        iconDrawable = typedArray.getDrawable(1);
        typedArray.recycle();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout as children of this view and returns
        // this view, so the lookups search its own children.
        View addressLayout = layoutInflater.inflate(R.layout.item_security_layout, this, true);
        textView = addressLayout.findViewById(R.id.tv_security);
        iconView = addressLayout.findViewById(R.id.icon_security);
        checkView = addressLayout.findViewById(R.id.check_security);

        textView.setText(text);
        // Drawables are applied only when given in XML; otherwise the images defined in the layout
        // stay.
        if (iconDrawable != null) iconView.setImageDrawable(iconDrawable);
        if (checkDrawable != null) checkView.setImageDrawable(checkDrawable);
    }


    /**
     * Any call makes the check visible, even with false; the selected state then picks which
     * drawable state is shown.
     */
    public void setCheckSelected(boolean selected) {
        if (checkView != null) {
            checkView.setVisibility(VISIBLE);
            checkView.setSelected(selected);
        }
    }

    public void setShowText(String showText) {
        if (textView != null) textView.setText(showText);
    }

    public void setIconRes(int iconId) {
        if (iconView != null) {
            iconView.setImageResource(iconId);
        }
    }
}
