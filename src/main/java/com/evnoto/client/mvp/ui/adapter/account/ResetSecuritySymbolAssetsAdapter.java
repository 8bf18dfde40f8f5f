/*
 * Lists questionnaire questions, each with a text field whose input is written straight into the
 * matching item's answer. After every edit, the adapter calls the single changeListener with no
 * arguments. The listener therefore has to read the answers back from the items themselves.
 */
package com.evnoto.client.mvp.ui.adapter.account;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.presenter.account.ResetSecurityQuestionnairePresenter;
import com.evnoto.uicomponents.edit.v2.ClearEditTextV2;
import com.microsoft.clarity.t8.LocalizedTexts;

public class ResetSecuritySymbolAssetsAdapter
        extends BaseQuickAdapter<ResetSecurityQuestionnairePresenter.QuestionItem, BaseViewHolder> {

    public OnTextChangedListener changeListener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResetSecurityQuestionnairePresenter.QuestionItem item) {
        ((ClearEditTextV2) helper.getView(R.id.et_content)).setHintText(LocalizedTexts.ny());
        // The field always starts blank on each bind, and an answer already stored in the item is
        // not put back into the view.
        helper.setText(R.id.tv_title, item.getQuestion());
        ((ClearEditTextV2) helper.getView(R.id.et_content)).setOnTextChangedListener(text -> { });
        ((ClearEditTextV2) helper.getView(R.id.et_content)).setText("");
        ((ClearEditTextV2) helper.getView(R.id.et_content)).setOnTextChangedListener(text -> onInputTextChanged(item, text));
        ((ClearEditTextV2) helper.getView(R.id.et_content)).getEditText().setTag(item.getQuestion());
    }

    private void onInputTextChanged(ResetSecurityQuestionnairePresenter.QuestionItem item, String text) {
        // The answer is replaced with the field's full current text on every change, so the item
        // holds the latest input.
        item.setAnswer(text);
        if (changeListener != null) changeListener.onTextChanged();
    }

    protected ResetSecuritySymbolAssetsAdapter() {
        super(0);
    }

    public interface OnTextChangedListener {
        void onTextChanged();
    }
}
