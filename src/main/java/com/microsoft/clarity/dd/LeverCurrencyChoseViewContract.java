package com.microsoft.clarity.dd;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * View contract of the lever currency picker: what its presenter calls on it.
 */
public interface LeverCurrencyChoseViewContract extends com.jess.arms.mvp.IView {

    void setIndexBarVisible(boolean visible);

    void setIndexLetters(List<String> letters);

    void setAdapter(BaseQuickAdapter adapter);

    void notifyListChanged();

    void showEmpty(boolean empty);

    void finishWithResult(int resultCode, Intent data);
}
