package com.microsoft.clarity.eh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.databinding.LayoutItemRegisterGuideBinding;

/**
 * Shown in the contract position and order lists to a visitor who is not logged in: a single row
 * whose sign-up button opens the login/sign-up page.
 */
public class ContractRegisterGuideAdapter extends RecyclerView.Adapter<ContractRegisterGuideAdapter.a> {

    public static class a extends RecyclerView.ViewHolder {
        public a(LayoutItemRegisterGuideBinding binding) {
            super(binding.getRoot());
            binding.signUpButton.setText(com.microsoft.clarity.t8.LocalizedTexts.y3());
            binding.signUpButton.setOnClickListener(v -> LoginNavigator.getInstance().launchLoginDefault(v.getContext()));
        }
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutItemRegisterGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
