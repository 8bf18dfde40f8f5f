package com.evnoto.uicomponents.flow;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A {@link TagFlowAdapter} whose subclass makes each tag view in getView.
 */
public abstract class TagAdapter<T> extends TagFlowAdapter<T> {

    public TagAdapter(List<T> data) {
        super(data);
    }

    @Override
    public abstract View getView(ViewGroup parent, int position, T data);

    public void setData(List<T> data) {
        updateData(data);
    }
}
