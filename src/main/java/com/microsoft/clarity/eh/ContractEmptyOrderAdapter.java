package com.microsoft.clarity.eh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.R;
import com.evnoto.client.databinding.LayoutContractTransEmptyOrderBinding;
import com.jess.arms.utils.ArmsUtils;

/**
 * The empty state of the contract position and order lists: a single row of the empty-order
 * layout, the list-empty image over the language pack's "no data".
 */
public class ContractEmptyOrderAdapter extends RecyclerView.Adapter<ContractEmptyOrderAdapter.a> {

    public static class a extends RecyclerView.ViewHolder {
        public a(LayoutContractTransEmptyOrderBinding binding) {
            super(binding.getRoot());
            binding.noDataIv.setImageResource(ArmsUtils.s(itemView.getContext(), R.attr.picListEmpty));
            binding.hintTv.setText(com.microsoft.clarity.t8.LocalizedTexts.d7());
        }
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutContractTransEmptyOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
