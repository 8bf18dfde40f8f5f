/*
 * Shows a checkable list of symbols and reports taps to one listener. convert binds the title and
 * checked state from the entity. It then wires both the checkbox and the whole row to call
 * onSymbolClick with that row's entity. The adapter never changes the entity's checked flag
 * itself, so the listener's owner must update the entity and refresh the list for the box to stay
 * in step.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.presenter.account.ResetSecurityQuestionnairePresenter;
import com.evnoto.uicomponents.widget.CheckBoxView;

import java.util.List;

public class ResetSecuritySymbolAdapter
        extends BaseQuickAdapter<ResetSecurityQuestionnairePresenter.SymbolEntity, BaseViewHolder> {
    /**
     * This field is public and may be null; while no listener is set, every tap is ignored.
     */
    public OnSymbolClickListener clickListener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResetSecurityQuestionnairePresenter.SymbolEntity item) {
        helper.setText(R.id.tv_symbol_title, item.getSymbol());
        CheckBoxView checkBox = helper.getView(R.id.checkbox_symbol);
        // setChecked runs while the listener from the view's previous binding may still be
        // attached, which is why onCheckChanged filters on isPressed.
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, buttonView, isChecked));
        helper.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onCheckChanged(ResetSecurityQuestionnairePresenter.SymbolEntity item, View buttonView, boolean isChecked) {
        // isPressed is true only for a change made by the user's touch. This keeps programmatic
        // changes during binding from reporting the entity of a row the view showed earlier.
        if (clickListener != null && buttonView.isPressed()) {
            clickListener.onSymbolClick(item);
        }
    }

    private void onItemClick(ResetSecurityQuestionnairePresenter.SymbolEntity symbolEntity, View view) {
        if (clickListener != null) clickListener.onSymbolClick(symbolEntity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    protected ResetSecuritySymbolAdapter() {
        super(0);
    }

    public interface OnSymbolClickListener {
        void onSymbolClick(ResetSecurityQuestionnairePresenter.SymbolEntity symbolEntity);
    }
}
