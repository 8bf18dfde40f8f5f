/*
 * Shows a title and a body text in a simple layout. newInstance stores both strings in the
 * fragment's arguments under "title" and "content", and onViewCreated writes them into the two
 * text views that onCreateView inflated.
 */
package com.evnoto.client.mvp.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evnoto.R;

public class IndicatorsTipsFragment extends Fragment {


    public static IndicatorsTipsFragment newInstance(String title, String content) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("content", content);
        IndicatorsTipsFragment fragment = new IndicatorsTipsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Reads getArguments() without a null check, so the fragment has to be created through
     * newInstance.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        TextView titleText = view.findViewById(R.id.tv_title);
        TextView contentText = view.findViewById(R.id.tv_content);
        titleText.setText(bundle.getString("title"));
        contentText.setText(bundle.getString("content"));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_indicators_tips, container, false);
    }


}
