/*
 * Bottom sheet that lists time zones, lets the user mark one, and returns it through the fragment
 * result API. onViewCreated seeds selectedTimeZone from TimeZoneSettings.e() and builds the rows
 * from TimeZoneSettings.b(), marking the seeded entry. Row taps and the follow-mobile text both go
 * through selectTimeZone, which keeps the row flags and selectedTimeZone in step and redraws the
 * list; the follow-mobile path also scrolls to the match and calls AppToast.o when nothing
 * matches. The confirm button publishes selectedTimeZone under request key
 * SelectTimeZoneBottomDialog and dismisses.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ma.TimeZoneSettings;
import com.microsoft.clarity.ma.DeviceTimeZone;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeZoneBottomDialog extends BaseBottomDialog {

   /**
    * Value the confirm button publishes; after seeding it changes only when selectTimeZone finds a
    * matching row.
    */
   public String selectedTimeZone;
   public FontButton confirmButton;
   public AppCompatTextView followMobileText;
   public RecyclerView recyclerView;
   public List<TimeZoneItem> timeZones;
   public TimeZoneAdapter adapter;
   /**
    * When there are more rows than maxVisibleItems, the list height is fixed using listHeight
    * passed through ArmsUtils.c.
    */
   public final int maxVisibleItems = 6;
   public final int listHeight = 300;

   @NonNull
   @Override
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      return super.onCreateDialog(savedInstanceState);
   }

   @Override
   public View createContentView() {
      return LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_time_zone_bottom, null, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      showTitle(com.microsoft.clarity.t8.LocalizedTexts.hw());
      selectedTimeZone = TimeZoneSettings.e();
      confirmButton = view.findViewById(R.id.confirm_btn);
      followMobileText = view.findViewById(R.id.txt_follow_mobile);
      confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
      followMobileText.setText(com.microsoft.clarity.t8.LocalizedTexts.fw());
      recyclerView = view.findViewById(R.id.recycler_time_zone);
      confirmButton.setOnClickListener(this::onCloseClicked);
      followMobileText.setOnClickListener(this::onBackClicked);

      // Built after selectedTimeZone is seeded so the first marked row matches the value confirm
      // would send.
      timeZones = buildItems(TimeZoneSettings.b(), selectedTimeZone);
      adapter = new TimeZoneAdapter(timeZones);
      adapter.setOnItemClickListener(this::onItemClick);


      // Example: seven zones exceed six and get the fixed height; six or fewer keep the layout's
      // height.
      if (timeZones.size() > maxVisibleItems) {
         ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
         layoutParams.height = ArmsUtils.c(getActivity(), listHeight);
      }
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      layoutManager.setOrientation(RecyclerView.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
   }

   /**
    * Skips null or empty names and marks every entry equal to select, so duplicates of it are all
    * marked and a null select marks none.
    */
   public final List<TimeZoneItem> buildItems(List<String> timeZones, String select) {
      List<TimeZoneItem> list = new ArrayList<>();
      for (String s : timeZones) {
         if (TextUtils.isEmpty(s)) continue;
         TimeZoneItem timeZoneItem = new TimeZoneItem(s);
         timeZoneItem.setSelected(s.equals(select));

         list.add(timeZoneItem);
      }
      return list;
   }

   private void onCloseClicked(View view) {
      // While nothing is chosen, confirm does nothing and the sheet stays open.
      if (TextUtils.isEmpty(selectedTimeZone)) {
         return;
      }

      Bundle bundle = new Bundle();
      bundle.putString("key_sel_timezone", selectedTimeZone);
      getParentFragmentManager().setFragmentResult("SelectTimeZoneBottomDialog", bundle);
      dismissAllowingStateLoss();
   }

   private void onBackClicked(View view) {
      // Scrolling is requested here because the matched row may be off screen; a row tap passes
      // false since that row is already visible.
      boolean bool = selectTimeZone(DeviceTimeZone.f(), true);
      if (!bool) {
         // the phone's time zone could not be selected from the list
         com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.gw());
      }
   }

   /**
    * Rewrites every row's flag, marking each entry equal to sel; with duplicates, the last
    * matching index is the one scrolled to. Returns false and leaves selectedTimeZone unchanged
    * when no row matches.
    */
   public final boolean selectTimeZone(String sel, boolean scroll) {
      int selectPosition = -1;
      boolean isFound = false;
      for (int i = 0; i < timeZones.size(); i++) {
         boolean isSel = timeZones.get(i).getTimeZone().equals(sel);
         if (isSel) {
            isFound = isSel;
            selectPosition = i;
         }
         timeZones.get(i).setSelected(isSel);
      }
      if (!isFound) return false;
      this.selectedTimeZone = sel;
      if (adapter == null) return false;
      // The previously marked row is not tracked, so the whole range is redrawn to clear its color
      // along with the new one.
      adapter.notifyItemRangeChanged(0, adapter.getItemCount());
      if (scroll) scrollToPosition(selectPosition);
      return true;
   }

   public final void scrollToPosition(int position) {
      // -1 means no row matched, so nothing scrolls.
      if (position < 0) return;
      recyclerView.scrollToPosition(position);
      LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      if (mLayoutManager == null) return;
      // An offset of 0 puts the row at the top edge, whereas scrollToPosition alone only brings it
      // into view.
      mLayoutManager.scrollToPositionWithOffset(position, 0);
   }

   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      TimeZoneItem dataBean = (TimeZoneItem) adapter.getItem(position);
      if (dataBean == null) return;
      // Tapping the row that is already marked returns early and skips the full redraw.
      if (TimeZoneItem.isItemSelected(dataBean)) return;
      selectTimeZone(dataBean.getTimeZone(), false);

   }

   public static class TimeZoneAdapter extends BaseQuickAdapter<TimeZoneItem, BaseViewHolder> {
      public TimeZoneAdapter(@Nullable List<TimeZoneItem> data) {
         super(R.layout.item_list_utc_time_zone, data);
      }

      @Override
      public void convert(BaseViewHolder helper, TimeZoneItem item) {
         // The marked row is colored from the primary theme attribute, and the others from
         // textTitleColor.
         if (item.isSelected()) {
            helper.setTextColor(R.id.txt_time_zone, ArmsUtils.q(mContext, R.attr.primary));
         } else {
            helper.setTextColor(R.id.txt_time_zone, ArmsUtils.q(mContext, R.attr.textTitleColor));
         }
         helper.setText(R.id.txt_time_zone, item.getTimeZone());
      }
   }

   /**
    * Mutable row model; buildItems and selectTimeZone write isSelected and TimeZoneAdapter reads
    * it when binding.
    */
   public static class TimeZoneItem {

      public String timeZone;
      public boolean isSelected;

      public TimeZoneItem(String timeZone) {
         this.timeZone = timeZone;
      }

      public String getTimeZone() {
         return timeZone;
      }

      public boolean isSelected() {
         return isSelected;
      }

      public void setSelected(boolean selected) {
         isSelected = selected;
      }

      public static boolean isItemSelected(TimeZoneItem items) {
         return items.isSelected();
      }
   }

}
