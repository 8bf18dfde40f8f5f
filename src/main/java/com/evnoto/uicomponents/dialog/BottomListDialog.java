/*
 * Bottom dialog whose body is a vertical RecyclerView list with a cancel text below it.
 * createContentView inflates the body and assigns the fields. setAdapter and setCancelText use
 * those fields, so they work only after it has run.
 */
package com.evnoto.uicomponents.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.uicomponents.R;

public class BottomListDialog extends BaseBottomDialog {

    public RecyclerView recyclerView;
    public TextView cancelText;
    /**
     * Optional extra action for the cancel text; it runs after the dialog has been dismissed.
     */
    public View.OnClickListener cancelListener2;

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setCancelText(CharSequence text) {
        cancelText.setText(text);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_simple_list, null);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cancelText = view.findViewById(R.id.tvCancel);
        return view;
    }

    public void setCancelListener(@Nullable View.OnClickListener listener) {
        cancelListener2 = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel always dismisses first, then calls the optional listener if one is set.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelListener2 != null) {
                    cancelListener2.onClick(v);
                }
            }
        });
    }
}
