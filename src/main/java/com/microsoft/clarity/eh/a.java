package com.microsoft.clarity.eh;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.databinding.LayoutDepositTransferBinding;

/**
 * Shown in the contract position and order lists when the contract account holds no assets: a
 * single row offering a deposit (a_2.a()) or a transfer into the contract account (a_2.b()).
 */
public class a extends RecyclerView.Adapter<a.b> {

    /** What the row's two entries do; set by the list that shows the row. */
    public interface a_2 {
        void a();

        void b();
    }

    public static class b extends RecyclerView.ViewHolder {
        public b(LayoutDepositTransferBinding binding, a_2 callback) {
            super(binding.getRoot());
            binding.ftvNoAssetTips.setText(com.microsoft.clarity.t8.LocalizedTexts.p2());
            binding.ftvDepositTransferTips.setText(com.microsoft.clarity.t8.LocalizedTexts.sl());
            binding.ftvDeposit.setText(com.microsoft.clarity.t8.LocalizedTexts.Y7());
            binding.ftvTransfer.setText(com.microsoft.clarity.t8.LocalizedTexts.Hw());
            binding.viewDeposit.setOnClickListener(v -> callback.a());
            binding.viewTransfer.setOnClickListener(v -> callback.b());
        }
    }

    private final a_2 callback;

    public a(a_2 callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public b onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b(LayoutDepositTransferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull b holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
