/*
 * Bottom sheet that lists a currency's chains from a serialized list under KEY_BUNDLE_BEAN and
 * reports a tapped chain to a SingleValueListener. createContentView builds the header, hint and
 * list view. onViewCreated creates the ChainAdapter from the arguments, limits the list height for
 * long lists and attaches the adapter. getChains and getAdapter expose that adapter and its rows
 * to NetworkBottomDialog. ChainAdapter draws type 0 as a chain row and type 1 as an empty-state
 * row; taps on a row's reminder view go to onChainClicked instead of selecting the chain.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.ma.FloatingWindowBackgrounds;
import com.microsoft.clarity.ma.ListEmptyChecks;

import java.util.ArrayList;
import java.util.List;

public class RechargeNetworkBottomDialog extends NetworkBottomDialog {

   public ChainAdapter adapter;
   public RecyclerView recyclerView;
   public SingleValueListener<CurrencyInfoDetailEntity.Chain> listener;

   /**
    * Before onViewCreated has built the adapter, a new empty list is returned, so callers never
    * get null.
    */
   @Override
   public List<CurrencyInfoDetailEntity.Chain> getChains() {
      if (adapter != null) {
         return adapter.getData();
      }

      return new ArrayList<>();
   }

   @Override
   public View createContentView() {
      // Back press and outside taps do not dismiss the sheet.
      setCancelable(false);
      //加载弹窗layout
      View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_recharge_network_select, null);
      recyclerView = rootView.findViewById(R.id.recycler_view);
      showTitle(com.microsoft.clarity.t8.LocalizedTexts.X());
      TextView txtRechargeHint = rootView.findViewById(R.id.recharge_hint_txt);
      txtRechargeHint.setBackground(FloatingWindowBackgrounds.b(getContext()));
      txtRechargeHint.setText(com.microsoft.clarity.t8.LocalizedTexts.S());
      // onViewCreated replaces this manager with its own vertical one.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      return rootView;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The dialog must be created with arguments holding a list under KEY_BUNDLE_BEAN, because
      // getArguments is dereferenced here directly.
      List<CurrencyInfoDetailEntity.Chain> chains = (List<CurrencyInfoDetailEntity.Chain>) getArguments().getSerializable("KEY_BUNDLE_BEAN");
      adapter = new ChainAdapter(chains);
      adapter.setOnItemClickListener(this::onChainClick);
      adapter.setOnItemChildClickListener(this::onChildClick);
      // Example: six chains exceed five, so the list is fixed at dp_440 and scrolls inside the
      // sheet; with five or fewer, the layout's own height is kept.
      if (!ListEmptyChecks.a(chains) && chains.size() > 5) {
         LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
         layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_440);
         recyclerView.setLayoutParams(layoutParams);
      }
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
   }

   private void onChainClick(BaseQuickAdapter adapter, View view, int position) {
      CurrencyInfoDetailEntity.Chain chain = (CurrencyInfoDetailEntity.Chain) adapter.getItem(position);
      // Null items and rows of any other view type are ignored. Without a listener the tap does
      // nothing and the sheet stays open; otherwise it dismisses only after the listener has the
      // chain.
      if (listener != null && chain != null && chain.getViewType() == 0) {
         listener.a(chain);
         dismissAllowingStateLoss();
      }
   }

   private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
      // bindChain registers only tv_reminder for child clicks, so this check filters out any other
      // id.
      if (view.getId() == R.id.tv_reminder) {
         onChainClicked(adapter, position);
      }
   }

   @Override
   public BaseQuickAdapter getAdapter() {
      return adapter;
   }

   public static class ChainAdapter extends BaseMultiItemQuickAdapter<CurrencyInfoDetailEntity.Chain, BaseViewHolder> {

      public ChainAdapter(@Nullable List<CurrencyInfoDetailEntity.Chain> data) {
         super(data);
         // Type 0 inflates the chain row and type 1 the empty-state row.
         addItemType(0, R.layout.item_list_recharge_network_select);
         addItemType(1, R.layout.item_recycler_no_data);
      }

      @Override
      public void convert(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain item) {
         // A row of any other type is left unbound.
         int type = helper.getItemViewType();
         if (type == 0) {
            bindChain(helper, item);
         } else if (type == 1) {
            bindEmpty(helper);
         }
      }

      public final void bindChain(BaseViewHolder helper, CurrencyInfoDetailEntity.Chain chain) {
         helper.setText(R.id.desc_txt, chain.getChainName());
         // In this adapter library the flag passed to setGone means visible, so a local sort of 2
         // shows the last-used tag and 0 hides it.
         helper.setGone(R.id.tv_last_used, chain.getLocalSort() > 0);
         helper.getView(R.id.tv_last_used).setBackground(FloatingWindowBackgrounds.c(mContext, mContext.getResources().getDimension(R.dimen.dp_2)));
         helper.setText(R.id.tv_last_used, com.microsoft.clarity.t8.LocalizedTexts.Vo());
         TextView textView = helper.getView(R.id.pause_txt);
         textView.setText(com.microsoft.clarity.t8.LocalizedTexts.B7());
         // The pause label shows only for chains with deposit disabled.
         helper.setGone(R.id.pause_txt, !chain.isEnableDeposit());
         // Until the subscription query has completed, the reminder view keeps the visibility,
         // text and click registration it already had, which for a recycled holder come from an
         // earlier row.
         if (!chain.isQuerySubscribeCompleted()) {
            return;
         }

         // The reminder shows when deposit is disabled and the status is not HAS_OFF_LINE.
         helper.setGone(R.id.tv_reminder, !chain.isEnableDeposit() && !"HAS_OFF_LINE".equals(chain.getCurrencyStatusEnum()));
         // The label depends on whether the chain has a wallet subscription.
         helper.setText(R.id.tv_reminder, chain.getWalletSubscribe() != null ? com.microsoft.clarity.t8.LocalizedTexts.x1() :
            com.microsoft.clarity.t8.LocalizedTexts.T1());
         // Makes taps on the reminder reach onChildClick.
         helper.addOnClickListener(R.id.tv_reminder);
      }

      public final void bindEmpty(BaseViewHolder helper) {
         helper.setText(R.id.empty_text, com.microsoft.clarity.t8.LocalizedTexts.d7());
      }
   }
}
