/*
 * Builds a phone-number input row: a country flag and dialing code, a drop-down arrow, an edit
 * field with a clear button, and an optional more button that opens a list popup. initView
 * inflates the layout, applies the XML attributes and wires the listeners. setCountry fills in the
 * flag and code, and setMoreList fills moreList and shows the more button. Tapping that button
 * builds a fresh AnchorWidthTextDropDown from moreList, whose picks go to itemClickListener. Text
 * changes and focus changes both recompute the clear button, so it shows only while the field is
 * focused and holds non-blank text.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evnoto.uicomponents.R;
import com.microsoft.clarity.bm.NoWhitespaceInputFilter;
import com.bumptech.glide.Glide;
import com.microsoft.clarity.lm.DropDownListAdapter;
import com.microsoft.clarity.lm.AnchorWidthTextDropDown;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MobileEditText extends FrameLayout {

    public ImageView countryIcon;
    public TextView countryCodeView;
    public ImageView selectIcon;
    public EditText editText;
    public ImageView deleteIcon;
    public ImageView moreIcon;
    /**
     * Items for the more popup; the list object itself is final and only setMoreList refills it,
     * and each item's index here is the position reported on selection.
     */
    public final List<String> moreList = new ArrayList<>();

    /**
     * Defaults used when the XML attributes are absent; field initializers run before initView, so
     * getResourceId can fall back to them.
     */
    public int popupItemStyle = R.style.PopupItem_StartAndCenterVertical;
    public int popupItemTextAppearance = R.style.FontText_Medium_Caption_SecondaryColor;

    public DropDownListAdapter.b itemClickListener = null;

    public MobileEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    /**
     * Must run once, from the constructor, because every other public method dereferences the view
     * fields it assigns.
     */
    public void initView(Context context, AttributeSet attrs) {
        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns the root, so contentView is this MobileEditText and the background set below
        // lands on it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_mobile_edit_text, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileEditText);
        int background = typedArray.getResourceId(R.styleable.MobileEditText_mobileEditBackgroundResId, R.drawable.all_bg_tertiary_corner_4dp);
        Drawable countrySelectIcon = typedArray.getDrawable(R.styleable.MobileEditText_mobileEditSelectIcon);
        String countryCodeText = typedArray.getString(R.styleable.MobileEditText_mobileEditCountryCodeText);
        String hintText = typedArray.getString(R.styleable.MobileEditText_mobileEditHintText);
        String text = typedArray.getString(R.styleable.MobileEditText_mobileEditText);
        // All four colors fall back to the same gray when their attributes are missing.
        int dividerColor = typedArray.getColor(R.styleable.MobileEditText_mobileEditDividerColor, ContextCompat.getColor(getContext(), R.color.color_gray3_light));
        int countryCodeTextColor = typedArray.getColor(R.styleable.MobileEditText_mobileEditCountryCodeTextColor, ContextCompat.getColor(getContext(), R.color.color_gray3_light));
        int hintTextColor = typedArray.getColor(R.styleable.MobileEditText_mobileEditHintTextColor, ContextCompat.getColor(getContext(), R.color.color_gray3_light));
        int textColor = typedArray.getColor(R.styleable.MobileEditText_mobileEditTextColor, ContextCompat.getColor(getContext(), R.color.color_gray3_light));
        popupItemStyle = typedArray.getResourceId(R.styleable.MobileEditText_mobilePopupItemStyle, popupItemStyle);
        popupItemTextAppearance = typedArray.getResourceId(R.styleable.MobileEditText_mobilePopupItemTextAppearance, popupItemTextAppearance);
        // Every attribute read must stay above this line; the TypedArray is not usable after
        // recycle.
        typedArray.recycle();

        countryIcon = contentView.findViewById(R.id.iv_country);
        countryCodeView = contentView.findViewById(R.id.tv_code);
        selectIcon = contentView.findViewById(R.id.iv_country_select);
        editText = contentView.findViewById(R.id.edit_text);
        deleteIcon = contentView.findViewById(R.id.iv_delete);
        moreIcon = contentView.findViewById(R.id.iv_view_more);
        View divider = contentView.findViewById(R.id.divider);
        divider.setBackgroundColor(dividerColor);

        contentView.setBackgroundResource(background);

        // setFilters replaces the whole filter array, so this NoWhitespaceInputFilter is the
        // field's only filter unless a caller sets others later.
        editText.setFilters(new InputFilter[]{new NoWhitespaceInputFilter()});

        countryCodeView.setText(countryCodeText);
        countryCodeView.setTextColor(countryCodeTextColor);

        selectIcon.setImageDrawable(countrySelectIcon);

        editText.setHint(hintText);
        editText.setHintTextColor(hintTextColor);
        // The initial text is set before the TextWatcher below is added, so it does not trigger
        // updateDeleteVisibility.
        editText.setText(text);
        editText.setTextColor(textColor);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteVisibility();
            }
        });

        // Focus changes also refresh the clear button, because its visibility depends on focus as
        // well as on text.
        editText.setOnFocusChangeListener(this::onEditFocusChanged);
        deleteIcon.setOnClickListener(this::clearText);
        moreIcon.setOnClickListener(this::onMoreClicked);
    }

    /**
     * 设置国家、区号
     */
    public void setCountry(String country, String code) {
        // Both parts are required; a country with an empty code, or the reverse, takes the else
        // branch.
        boolean valid = !TextUtils.isEmpty(country) && !TextUtils.isEmpty(code);
        if (valid) {
            countryIcon.setVisibility(View.VISIBLE);

            RequestOptions translateOption =
                    RequestOptions.bitmapTransform(new RoundedCorners(ArmsUtils.c(getContext(), 2.0F)));

            // The flag is read from app assets under a lowercased name, e.g. country "US" loads
            // countryicon/us.png; Locale.ENGLISH keeps the lowercasing independent of the device
            // language.
            Glide.with(getContext())
                    .load("file:///android_asset/countryicon/" + country.toLowerCase(Locale.ENGLISH) + ".png")
                    .apply(translateOption)
                    .into(countryIcon);

            // The code is shown with a plus prefix, e.g. code "44" displays as "+44".
            countryCodeView.setText(String.format("+%s", code));
        } else {
            countryIcon.setVisibility(View.GONE);
            // Clearing the bitmap as well as hiding the view keeps an earlier flag from
            // reappearing if the view is shown again.
            countryIcon.setImageBitmap(null);

            countryCodeView.setText("--");
        }
    }

    /**
     * A new popup is built on each call, so it reflects the current moreList; each item is built
     * with its list index, e.g. the third string gets 2.
     */
    public final void showCountryPopup() {
        List<AnchorWidthTextDropDown.a> items = new ArrayList<>();
        for (int i = 0, size = moreList.size(); i < size; i++) {
            items.add(new AnchorWidthTextDropDown.a(moreList.get(i), i));
        }
        final AnchorWidthTextDropDown popupList = new AnchorWidthTextDropDown(this, items);
        popupList.m(popupItemStyle);
        popupList.n(popupItemTextAppearance);
        // The lambda captures popupList so onPopupItemSelected can call b on the same instance.
        popupList.g(position -> {
            onPopupItemSelected(popupList, position);
        });
        popupList.i();
    }

    /**
     * Passes the chosen position to itemClickListener when one is set, then calls b on the popup
     * whether or not a listener exists.
     */
    private void onPopupItemSelected(AnchorWidthTextDropDown popupList, int position) {
        if (itemClickListener != null) {
            itemClickListener.a(position);
        }
        popupList.b();
    }

    /**
     * update delete view state
     */
    public void updateDeleteVisibility() {
        // Trimming means whitespace-only text counts as empty, e.g. "  " keeps the clear button
        // hidden.
        String text = editText.getText().toString().trim();
        deleteIcon.setVisibility(!TextUtils.isEmpty(text) && editText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    /**
     * The flag, the code text and the arrow share one listener, so a tap on any of them gives the
     * same callback.
     */
    public void setCountryClickListener(OnClickListener listener) {
        countryIcon.setOnClickListener(listener);
        countryCodeView.setOnClickListener(listener);
        selectIcon.setOnClickListener(listener);
    }

    public void setMoreList(List<String> moreList) {
        // A null or empty list only hides the more button and keeps the previous contents of
        // moreList, so a direct call to showCountryPopup would still list them.
        if (moreList == null || moreList.isEmpty()) {
            setImageViewMoreVisible(false);
            return;
        }
        setImageViewMoreVisible(true);
        // Copies the entries instead of keeping the caller's list, so later changes to the
        // argument do not affect the popup.
        this.moreList.clear();
        this.moreList.addAll(moreList);
    }

    private void onEditFocusChanged(View view, boolean hasFocus) {
        updateDeleteVisibility();
    }

    private void clearText(View view) {
        editText.setText("");
    }

    private void onMoreClicked(View view) {
        showCountryPopup();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the trimmed text, e.g. " 123 " becomes "123"; getEditText gives access to the raw
     * field.
     */
    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setImageViewMoreVisible(boolean visible) {
        moreIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(DropDownListAdapter.b listener) {
        this.itemClickListener = listener;
    }
}
