/*
 * Builds a composite text field from an inflated layout: an edit box, a country code label and
 * icon, two right-side text buttons and a divider line, all set up from XML attributes in the
 * constructor. The integer type, read from attributes, decides that setup: 2 shows the country
 * views and wires their click, 1 turns the first right button into a password show/hide toggle,
 * and 0 hides the country views. Clicks and focus changes on the child views are passed to
 * optional listener fields that callers set afterwards, and each listener may be null. Most
 * setters simply forward to one child view.
 */
package com.evnoto.client.mvp.ui.widget.edittext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.FontEditText;
import com.jess.arms.utils.ArmsUtils;

public class ComEditText extends RelativeLayout {
    public TextView countryCodeView;
    public TextView countryIconView;
    public FontEditText editText;
    public TextView rightIconView;
    public TextView rightIcon2View;
    public View divideLine;
    public RightClickListener rightClickListener;
    public BaseClickListener baseClickListener;
    public IconClickListener iconClickListener;
    public View rootView;
    public FocusChangeListener focusChangeListener;
    /**
     * Starts false, which matches the hide glyph that the constructor sets for type 1; each
     * right-button click in type 1 flips it.
     */
    public boolean passwordVisible = false;
    public int type;
    /**
     * Both colors start from the ArmsUtils.q value for textSecondaryColor and are replaced in the
     * constructor when the matching attribute is present.
     */
    public ColorStateList rightTextColor;
    public ColorStateList rightText2Color;

    public ComEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rightTextColor = ColorStateList.valueOf(ArmsUtils.q(context, R.attr.textSecondaryColor));
        rightText2Color = ColorStateList.valueOf(ArmsUtils.q(context, R.attr.textSecondaryColor));
        // The numeric arguments below are positions within the R.styleable.ComEditText array, so
        // they must follow that array's attribute order.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.ComEditText);
        String hintText = ta.getString(1);
        String rightText = ta.getString(5);
        String rightText2 = ta.getString(6);
        // getDimensionPixelOffset yields whole pixels, which is why this size is applied later
        // with COMPLEX_UNIT_PX, while setRightTextSize works in sp.
        float rightTextSize = ta.getDimensionPixelOffset(9,
                context.getResources().getDimensionPixelOffset(R.dimen.text_level_4));
        type = ta.getInt(10, 0);
        boolean visblieLine = ta.getBoolean(11, false);
        boolean autoHeight = ta.getBoolean(4, false);
        ColorStateList ttt = ta.getColorStateList(8);
        if (ttt != null) {
            rightTextColor = ttt;
        }
        ColorStateList tttt = ta.getColorStateList(7);
        if (tttt != null) {
            rightText2Color = tttt;
        }
        int color = ta.getColor(0, ArmsUtils.q(context, R.attr.textPrimaryColor));
        int hintColor = ArmsUtils.q(context, R.attr.textTertiaryColor);
        // Falls back to the right text's default color, so this read has to come after
        // rightTextColor may have been replaced from its attribute above.
        int divideLineColor = ta.getColor(3, rightTextColor.getDefaultColor());
        ta.recycle();
        // With a non-null parent and no attach flag, inflate attaches the layout to this view and
        // returns this view itself, so rootView is the widget.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_com_edit_text, this);
        countryCodeView = rootView.findViewById(R.id.country_code);
        countryIconView = rootView.findViewById(R.id.country_icon);
        editText = rootView.findViewById(R.id.edit_text);
        editText.setTextColor(color);
        editText.setHintTextColor(hintColor);
        editText.setImeOptions(EditorInfo.IME_NULL);//设置EditText回车为空

        rightIconView = rootView.findViewById(R.id.right_icon);
        rightIcon2View = rootView.findViewById(R.id.right_icon2);
        divideLine = rootView.findViewById(R.id.line);
        editText.setHint(hintText);
        rightIconView.setText(rightText);
        rightIconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightIconView.setTextColor(rightTextColor);
        divideLine.setVisibility(visblieLine ? View.VISIBLE : View.GONE);
        divideLine.setBackgroundColor(divideLineColor);
        if (autoHeight) {
            // Posting delays the height copy until after the edit box has been measured; called
            // directly in the constructor, it would read a measured height of zero.
            editText.post(this::syncDividerHeight);
        }
        rightIcon2View.setText(rightText2);
        rightIcon2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightIcon2View.setTextColor(rightText2Color);
        // The second button is shown only when its attribute text is non-empty; setRight2Text
        // later shows it no matter what text it gets.
        if (!TextUtils.isEmpty(rightText2)) {
            rightIcon2View.setVisibility(View.VISIBLE);
        } else {
            rightIcon2View.setVisibility(View.GONE);
        }
        rightIconView.setOnClickListener(v -> onRightIconClick(context, v));
        rightIcon2View.setOnClickListener(v -> onRightIcon2Click(v));
        // A type outside 0 to 2 changes nothing here, and types 1 and above 2 leave the country
        // views at the visibility the layout gives them.
        if (type == 2) {
            countryCodeView.setVisibility(View.VISIBLE);
            countryIconView.setVisibility(View.VISIBLE);
            countryCodeView.setOnClickListener(v -> onCountryClick(v));
        } else if (type == 1) {
            // Type 1 replaces any right text from the attributes with the hide glyph.
            rightIconView.setText(context.getResources().getString(R.string.icon_pwd_hide));
        } else if (type == 0) {
            countryCodeView.setVisibility(View.GONE);
            countryIconView.setVisibility(View.GONE);
        }
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChange(v, hasFocus));
    }

    private void syncDividerHeight() {
        int editHeight = editText.getMeasuredHeight();
        // The cast requires the divider to carry ConstraintLayout params; any other params type
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) divideLine.getLayoutParams();
        params.height = editHeight;
        divideLine.setLayoutParams(params);
    }

    private void onRightIconClick(Context context, View v) {
        // Example for type 1: on the first click passwordVisible goes from false to true, which
        // shows the show glyph and the visible-password input type; the next click returns the
        // field to masked text.
        if (type == 1) {
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                rightIconView.setText(context.getResources().getString(R.string.icon_pwd_show));
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                rightIconView.setText(context.getResources().getString(R.string.icon_pwd_hide));
                // TYPE_CLASS_TEXT has to be combined with the password variation for the field to
                // mask its text; the visible-password branch combines it the same way.
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
        // All three listeners get onBaseClick, each only if set; because the listener interfaces
        // extend each other, one object registered through both setListener and setListener2
        // receives onBaseClick twice per click.
        if (baseClickListener != null) {
            baseClickListener.onBaseClick();
        }
        if (rightClickListener != null) {
            rightClickListener.onBaseClick();
        }
        if (iconClickListener != null) {
            iconClickListener.onBaseClick();
        }
    }

    /**
     * The second button reports only to the icon listener; the base and right listeners are not
     * called for it.
     */
    private void onRightIcon2Click(View v) {
        if (iconClickListener != null) {
            iconClickListener.onIconClick();
        }
    }

    /**
     * Wired only when type was 2 at construction; both the right and icon listeners receive
     * onRightClick.
     */
    private void onCountryClick(View v) {
        if (rightClickListener != null) {
            rightClickListener.onRightClick();
        }
        if (iconClickListener != null) {
            iconClickListener.onRightClick();
        }
    }

    private void onEditFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Leading and trailing whitespace is dropped, so a field holding only spaces returns an empty
     * string, the same as a null Editable.
     */
    public String getText() {
        if (editText.getText() != null) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    /**
     * 获取内容编辑框
     */
    public EditText getEditText() {
        return editText;
    }


    /**
     * 获得右侧按钮的点击事件
     */
    public BaseClickListener getOnClickBaseListener() {
        return baseClickListener;
    }

    /**
     * 是否显示底部线条
     * visible false没有底部线条
     *
     * @param visible
     */
    public void setComVisibleLine(boolean visible) {
        divideLine.setVisibility(visible == true ? VISIBLE : GONE);
    }

    public void setCountry(String name) {
        countryCodeView.setText(name);
    }

    public void setDivideLineColor(@ColorInt int color) {
        divideLine.setBackgroundColor(color);
    }

    public void setEditable(boolean editEnable) {
        editText.setEnabled(editEnable);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Forwards only to the inner edit box; this layout's own focusable flag is left unchanged.
        editText.setFocusable(focusable);
    }

    /**
     * 设置EditText的提示语言
     */
    public void setHintText(String hintText) {
        editText.setHint(hintText);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setListener(RightClickListener rightClickListener) {
        // Replaces any earlier listener; passing null stops right-button and country clicks from
        // reaching this slot.
        this.rightClickListener = rightClickListener;
    }

    public void setListener2(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    /**
     * 设置右侧按钮的点击事件
     *
     * @param baseClickListener
     */
    public void setOnClickBaseListener(BaseClickListener baseClickListener) {
        this.baseClickListener = baseClickListener;
    }

    /**
     * 主动设置右侧第二个按钮显示内容
     *
     * @param text
     */
    public void setRight2Text(String text) {
        // Visibility is set even for null or empty text, so the button can become visible with no
        // label.
        rightIcon2View.setVisibility(View.VISIBLE);
        rightIcon2View.setText(text);
    }

    /**
     * 设置右侧按钮显示内容
     *
     * @param text
     */
    public void setRightText(String text) {
        rightIconView.setText(text);

    }

    public void setRightTextColor(@ColorInt int color) {
        rightIconView.setTextColor(color);
    }

    /**
     * 设置右侧按钮是否能点击
     *
     * @param isClick
     */
    public void setRightClick(boolean isClick) {
        // Turning off enabled as well as clickable lets the right button's ColorStateList show its
        // disabled-state color, if it has one.
        rightIconView.setClickable(isClick);
        rightIconView.setEnabled(isClick);
    }

    /**
     * 设置右侧字体大小
     *
     * @param size
     */
    public void setRightTextSize(float size) {
        // Applies to both right buttons in sp, unlike the constructor's pixel size;
        // setRightTextSize(14f) gives 14sp on each.
        rightIconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        rightIcon2View.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    /**
     * 设置内容文字
     *
     * @param text
     */
    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        editText.setTextColor(color);
    }

    public void setTextColor(ColorStateList colors) {
        editText.setTextColor(colors);
    }

    /**
     * 文字在编辑框里的显示
     * gravity 居中
     */
    public void setTextGravity(int gravity) {
        editText.setGravity(Gravity.CENTER);
    }

    /**
     * 设置文字大小
     *
     * @param size
     */
    public void setTextSize(float size) {
        // The single-argument TextView setTextSize reads the value as sp.
        editText.setTextSize(size);
    }

    public void setType(int type) {
        // Only the field changes: country view visibility and the right glyph set in the
        // constructor stay as they were, while onRightIconClick follows the new value.
        this.type = type;
    }

    public interface BaseClickListener {
        void onBaseClick();
    }

    public interface FocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    /**
     * Through RightClickListener, which extends BaseClickListener, an implementation must provide
     * onIconClick, onRightClick and onBaseClick.
     */
    public interface IconClickListener extends RightClickListener {
        void onIconClick();
    }

    public interface RightClickListener extends BaseClickListener {
        void onRightClick();
    }
}
