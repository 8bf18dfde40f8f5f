/*
 * Shows a centered dialog with a title, a caller-supplied message and two buttons. The message is
 * read from the message field when createContentView builds the view, or pushed later through
 * showMessage once that view exists. Each button click goes to one PriceIllegalListener callback
 * when a listener is set. With no listener, the click only dismisses the dialog. The market symbol
 * is only stored and handed back to callers, and nothing here reads it.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;

public class ContractPriceIllegalDialog extends BaseCenterDialog {


    public PriceIllegalListener listener;

    // 外部设置
    public ContractMarketSymbolEntity marketSymbol;
    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog window is built, to take effect;
        // STYLE_NO_TITLE drops the platform title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_simple_confirm, null);
        contentText = contentView.findViewById(R.id.tvContent);
        contentText.setGravity(Gravity.CENTER_VERTICAL);

        // Only a message stored before this point appears; a null message leaves the text view
        // empty.
        contentText.setText(message);

        setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is present, the click does not dismiss the dialog, so the
                // listener has to close it itself if it should go away.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }
        });
        setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismiss();
                }
            }
        });


        setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());
        setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4());

        setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4());

        return contentView;
    }


    /**
     * contentText is assigned only in createContentView, so calling this before the view is built
     * throws a NullPointerException.
     */
    public void showMessage(String message) {
        this.message = message;
        contentText.setText(message);
    }


    /**
     * 设置事件监听Listener
     */
    public void setListener(PriceIllegalListener listener) {
        this.listener = listener;
    }

    /**
     * This only stores the text; it reaches the screen only if set before createContentView runs,
     * otherwise use showMessage.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The dialog never reads this value; it is kept so the caller that handles the listener
     * callbacks can fetch the symbol back.
     */
    public void setMarketSymbol(ContractMarketSymbolEntity marketSymbol) {
        this.marketSymbol = marketSymbol;
    }

    public ContractMarketSymbolEntity getMarketSymbol() {
        return marketSymbol;
    }

    public interface PriceIllegalListener {
        void onCancel();

        void onConfirm();
    }


    public View contentView;
    public TextView contentText;
}
