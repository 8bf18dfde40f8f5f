/*
 * Wraps an edit box with a clear button and a function button, and can run a once-per-second
 * countdown on the function button through a Handler whose messages come back to handleMessage.
 * The clear button is shown only while the box has focus and non-blank text. A function-button
 * click starts the countdown unless isSetTimer is set, in which case the caller starts it with
 * startCountdown, and it runs only when useTimer is true. While counting, the button is
 * unclickable and shows the seconds left; at zero it is re-enabled, subject to isInputLegal, and
 * its label is restored from message.
 */
package com.evnoto.client.mvp.ui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.microsoft.clarity.t8.LocalizedTexts;

public class FunctionEditText extends LinearLayout implements Handler.Callback {
    public EditText editText;
    public TextView functionButton;
    public ImageView clearButton;
    /**
     * One message id for every countdown tick; stopCountdown and the zero case remove pending
     * ticks by it.
     */
    private static final int MESSAGE_TIMEOUT = 0x3E9;
    /**
     * 是否自动倒计时
     */
    public boolean useTimer = false;
    /**
     * 是否主动设置
     */
    public boolean isSetTimer = false;
    /**
     * 可否点击
     */
    public boolean isEnalbe = true;

    /**
     * 手机号格式是否合法
     */
    public boolean isInputLegal = true;
    /**
     * Starting count, 60 unless the attribute sets it; copied into mTimeOutNum at each start.
     */
    public int countdownSeconds;
    public Context context;
    public Handler mHandler;
    /**
     * Seconds left to show; setMobileInputLegal treats any non-zero value as a countdown still
     * running.
     */
    public int mTimeOutNum;
    public String message;
    public View.OnClickListener mOnGetCodeClickListener;

    public FunctionEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_function_edit, this, true);
        editText = rootView.findViewById(R.id.edit_text);
        functionButton = rootView.findViewById(R.id.tv_function);
        clearButton = rootView.findViewById(R.id.iv_clear);
        // Has to run after the child lookups above, because it writes the hint, input type and
        // label into those views.
        readAttributes(context, attrs);
        functionButton.setOnClickListener(v -> onFunctionClick(v));
        clearButton.setOnClickListener(v -> onClearClick(v));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisibility();
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearVisibility();
            }
        });
    }

    private void onFunctionClick(View view) {
        // Nothing happens without a listener. startCountdown does not change isEnalbe and only the
        // first tick clears it, so the click that starts a countdown still reaches the listener.
        if (null != mOnGetCodeClickListener) {
            if (!isSetTimer) {
                startCountdown();
            }
            if (isEnalbe) {
                mOnGetCodeClickListener.onClick(functionButton);
            }
        }
    }

    private void onClearClick(View view) {
        editText.setText("");
    }

    /**
     * 设置按钮是否可点击
     *
     * @param enable
     */
    private void setFunctionBtnEnable(boolean enable) {
        boolean result = true;
        // The button ends up clickable only when enable and isInputLegal are both true; for
        // example, setFunctionBtnEnable(true) with isInputLegal false still leaves it unclickable
        // and colored with the textSecondaryColor value.
        if (!enable || !isInputLegal) {
            result = false;
        }
        if (null != functionButton) {
            int tempColor = ThemeAttrResolver.a(context, R.attr.textSecondaryColor);
            functionButton.setClickable(result);
            int color;
            if (result) {
                color = ThemeAttrResolver.a(context, R.attr.primary);
            } else {
                color = tempColor;
            }
            functionButton.setTextColor(color);
        }
    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {
        // Does nothing with useTimer false, or once a tick has set isEnalbe false, so a call
        // during a running count does not restart it.
        if (useTimer && isEnalbe) {
            if (mHandler == null) {
                // Created on first use and then reused; it binds to the calling thread's Looper
                // and sends its messages to this view's handleMessage.
                mHandler = new Handler(this);
            }
            mTimeOutNum = countdownSeconds;
            // The first tick comes one second later, so for that second the label keeps its text
            // while the button is already unclickable.
            mHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 1000);
            setFunctionBtnEnable(false);
        }
    }

    /**
     * Clears pending ticks and drops the Handler, so the next start creates a fresh one. The
     * button stays disabled until something re-enables it.
     */
    public void stopCountdown() {
        if (null != mHandler) {
            mHandler.removeMessages(MESSAGE_TIMEOUT);
            mHandler.removeCallbacksAndMessages(null);
            // mTimeOutNum and isEnalbe are not reset here: after a tick has run, isEnalbe stays
            // false so startCountdown does nothing, and a non-zero mTimeOutNum makes
            // setMobileInputLegal return early.
            mHandler = null;
        }
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The numeric arguments are positions within the R.styleable.FunctionEditText array and
        // must follow its attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.FunctionEditText);

        useTimer = typedArray.getBoolean(5, false);
        isSetTimer = typedArray.getBoolean(3, false);
        countdownSeconds = typedArray.getInt(4, 60);
        //类型及默认提示
        editText.setHint(typedArray.getString(0));
        // Plain text input when the attribute is absent.
        editText.setInputType(typedArray.getInt(1, InputType.TYPE_CLASS_TEXT));
        //按钮内容
        message = typedArray.getString(2);
        functionButton.setText(message);
        typedArray.recycle();
    }

    public char[] getChars() {
        // Copies the raw content, untrimmed unlike getText, into a new array of exactly the text
        // length; an empty box gives a zero-length array.
        int len = editText.getText().length();
        char[] charBuf = new char[len];
        editText.getText().getChars(0, len, charBuf, 0);
        return charBuf;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    /**
     * 更新右侧清空按钮显示状态
     */
    public void updateClearVisibility() {
        // Because of the trim, text made only of spaces keeps the button hidden, and losing focus
        // hides it even when text is present.
        boolean showClear = !TextUtils.isEmpty(editText.getText().toString().trim()) && editText.hasFocus();
        clearButton.setVisibility(showClear ? VISIBLE : GONE);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Trace with countdownSeconds 3: the first three ticks show 3, 2 and 1, and the fourth
        // finds zero and restores the button, so the run lasts about four seconds after the start.
        if (msg.what == MESSAGE_TIMEOUT) {
            // At zero, the button label goes back to the text set through the XML attribute or
            // setFunctionText.
            if (mTimeOutNum == 0) {
                setFunctionBtnEnable(true);
                isEnalbe = true;
                functionButton.setText(message);
                mHandler.removeMessages(MESSAGE_TIMEOUT);
            } else {
                isEnalbe = false;
                // The post-decrement shows the current count, followed by the LocalizedTexts.sy()
                // string, and then lowers it for the next tick.
                functionButton.setText(mTimeOutNum-- + LocalizedTexts.sy());
                mHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 1000);
            }
        }
        // Returning false marks the message as not consumed by the callback, so Handler also calls
        // its own handleMessage, which does nothing on a plain Handler.
        return false;
    }

    public void setFunctionListener(@Nullable final View.OnClickListener listener) {
        mOnGetCodeClickListener = listener;
    }

    /**
     * 单独设置编辑框hint文字
     *
     * @param hint
     */
    public void setHintText(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * 功能提示
     *
     * @param hint
     */
    public void setFunctionText(CharSequence hint) {
        // toString is called on hint, so it must be non-null; message keeps this label so it can
        // be restored when a countdown ends.
        message = hint.toString();
        functionButton.setText(hint);
    }

    /**
     * 设置编辑框文字
     */
    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * 设置是否使用倒计时
     *
     * @param use
     */
    public void setUserTimer(boolean use) {
        useTimer = use;
    }

    /**
     * 设置手机号格式是否合法
     *
     * @param legal
     */

    public void setMobileInputLegal(boolean legal) {
        isInputLegal = legal;
        // The flag is stored even during a countdown, but the button is refreshed only when no
        // count is left; setFunctionBtnEnable(true) then makes it clickable only if legal is true.
        if (mTimeOutNum != 0) {
            return;
        }
        setFunctionBtnEnable(true);
    }
}
