/*
 * Shows a text block that is passed in at creation, inside a fixed intro layout. newInstance
 * stores the content under "content_key". When the view is created, bindContent reads it back and
 * sets it only if it is non-empty, otherwise leaving the layout's own text. A listener can be
 * stored, but its interface declares no methods.
 */
package com.evnoto.client.mvp.ui.fragment.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;

public class ContractEntrustIntrFragment extends Fragment {

    public static ContractEntrustIntrFragment newInstance(
            String actNoticeContent){
        ContractEntrustIntrFragment  action = new ContractEntrustIntrFragment();
        Bundle args = new Bundle();
        args.putString("content_key", actNoticeContent);
        action.setArguments(args);
        return action;
    }

    public IntroListener listener;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Inflating with a null parent means the root's layout_ attributes are not applied from a
        // parent.
        return inflater.inflate(R.layout.layout_contract_entrust_intro, null,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent(view);
    }

    public void setListener(IntroListener listener) {
        this.listener = listener;
    }

    public interface IntroListener{

    }
    /**
     * Requires arguments to be present, which is the case when the fragment is created through
     * newInstance. Without arguments, getArguments() returns null and this call fails.
     */
    public void bindContent(View rootView){
        TextView contentView = rootView.findViewById(R.id.content_tv);

        String content = getArguments().getString("content_key");
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
