/*
 * A FrameLayout wrapping an inflated email field with a delete icon, a more icon and a drop-down
 * of stored choices. Every edit and every focus change recomputes the delete icon, which shows
 * only for non-blank text in a focused field. setList fills items and shows the more icon. A click
 * on that icon builds a fresh popup from items, and a chosen row sends its position to
 * itemClickListener before the popup's b is called.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.microsoft.clarity.bm.NoWhitespaceInputFilter;
import com.microsoft.clarity.lm.AnchorWidthTextDropDown;
import com.microsoft.clarity.lm.DropDownListAdapter;
import com.microsoft.clarity.lm.DropDownPopupList;

import java.util.ArrayList;
import java.util.List;

public class AccountEmailEditText extends FrameLayout {
    public final EditText editText;
    public final ImageView deleteIcon;
    public final ImageView moreIcon;
    /**
     * Filled only by setList; the popup reports positions in this list.
     */
    public final List<String> items = new ArrayList<>();

    /**
     * May stay null; a selection then only reaches the popup.
     */
    public DropDownListAdapter.b itemClickListener;
    /**
     * Defaults read by createPopup; the constructor replaces them from XML attributes when attrs
     * is given.
     */
    public int popupItemStyle = R.style.PopupItem_StartAndCenterVertical;
    public int popupItemTextAppearance = R.style.FontText_Medium_Body2_PrimaryColor;

    public AccountEmailEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountEmailEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_account_email_edit_text, this, true);

        editText = root.findViewById(R.id.edit_text);
        deleteIcon = root.findViewById(R.id.iv_delete);
        moreIcon = root.findViewById(R.id.iv_view_more);

        moreIcon.setOnClickListener(this::onMoreClicked);
        deleteIcon.setOnClickListener(this::onDeleteClicked);
        deleteIcon.setVisibility(GONE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteVisibility();
            }
        });
        // setFilters replaces the whole filter array, so any filters declared on the field in the
        // layout are dropped.
        editText.setFilters( new InputFilter[] {
                new NoWhitespaceInputFilter()
        });
        editText.setOnFocusChangeListener(this::onFocusChanged);

        // The listeners are already wired, so a view built without attributes still works, using
        // the default popup styles.
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AccountEmailEditText, defStyle, 0);
        try {
            popupItemStyle = array.getResourceId(R.styleable.AccountEmailEditText_popupItemStyle, popupItemStyle);
            popupItemTextAppearance = array.getResourceId(R.styleable.AccountEmailEditText_popupItemTextAppearance, popupItemTextAppearance);
        } finally {
            // Recycled in finally so the array is released even if a lookup throws.
            array.recycle();
        }
    }

    private void notifyItemSelected(AnchorWidthTextDropDown mPopup, int index) {
        if (itemClickListener != null) {
            itemClickListener.a(index);
        }
        mPopup.b();
    }

    // 创建弹窗
    public final AnchorWidthTextDropDown createPopup() {
        // Each call makes a new popup that reads the style fields at that moment, so changing them
        // later affects the next popup.
        AnchorWidthTextDropDown mPopup = new AnchorWidthTextDropDown(this);
        mPopup.m(popupItemStyle);
        mPopup.n(popupItemTextAppearance);
        mPopup.g(index -> notifyItemSelected(mPopup, index));
        return mPopup;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public final void showPopup() {
        List<AnchorWidthTextDropDown.a> menuItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Each row carries its position, e.g. items [x, y] yields (x, 0) and (y, 1), so the
            // index reported on selection maps back to items.
            menuItems.add(new AnchorWidthTextDropDown.a(items.get(i), i));
        }
        DropDownPopupList mPopup = createPopup();
        mPopup.j(menuItems);
        mPopup.i();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

// ---------------- 清空按钮逻辑 ----------------

    public void updateDeleteVisibility() {
        String text = editText.getText().toString().trim();
        // Trimming makes whitespace-only text count as empty, so the icon stays hidden for it.
        boolean shouldShow = !TextUtils.isEmpty(text) && editText.hasFocus();
        deleteIcon.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    // ---------------- Item 设置 ----------------
    public void setList(List<String> emailList) {
        // A null or empty list only hides the more icon; the earlier items remain and showPopup
        // would still list them.
        if (emailList == null || emailList.isEmpty()) {
            moreIcon.setVisibility(GONE);
            return;
        }
        moreIcon.setVisibility(VISIBLE);
        items.clear();
        items.addAll(emailList);
    }

    public void setOnItemClickListener(DropDownListAdapter.b listener) {
        this.itemClickListener = listener;
    }

    // ---------------- 事件监听 ----------------
    private void onDeleteClicked(View v) {
        // Setting empty text fires afterTextChanged, which then hides the delete icon.
        editText.setText("");
    }

    private void onMoreClicked(View v) {
        showPopup();
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        updateDeleteVisibility();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
