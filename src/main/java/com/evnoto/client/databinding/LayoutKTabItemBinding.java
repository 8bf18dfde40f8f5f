/*
 * Wraps layout_k_tab_item as typed fields. Its root is a RadioGroupContainer holding seven
 * KLineTab children, two ImageViews and two LinearLayouts. inflate creates the tree from the
 * resource and calls bind. bind resolves each child by ID in a fixed order and reuses the root
 * itself as the radioGroup field. If a lookup fails, bind throws with the name of the first
 * missing ID.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.RadioGroupContainer;
import com.evnoto.client.mvp.ui.widget.item.KLineTab;

public final class LayoutKTabItemBinding implements ViewBinding {
  @NonNull
  public final RadioGroupContainer rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivKchartIndexSetting;

  /**
   * Not a separate child: bind assigns the root here too, so radioGroup and rootView are the same
   * object.
   */
  @NonNull
  public final RadioGroupContainer radioGroup;

  @NonNull
  public final LinearLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutKchartIndexSetting;

  @NonNull
  public final KLineTab tab0;

  @NonNull
  public final KLineTab tab1;

  @NonNull
  public final KLineTab tab2;

  @NonNull
  public final KLineTab tab3;

  @NonNull
  public final KLineTab tab4;

  @NonNull
  public final KLineTab tab5;

  @NonNull
  public final KLineTab tabMore;

  public LayoutKTabItemBinding(@NonNull RadioGroupContainer rootView,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivKchartIndexSetting,
      @NonNull RadioGroupContainer radioGroup, @NonNull LinearLayout layoutFullScreen,
      @NonNull LinearLayout layoutKchartIndexSetting, @NonNull KLineTab tab0,
      @NonNull KLineTab tab1, @NonNull KLineTab tab2, @NonNull KLineTab tab3,
      @NonNull KLineTab tab4, @NonNull KLineTab tab5, @NonNull KLineTab tabMore) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivKchartIndexSetting = ivKchartIndexSetting;
    this.radioGroup = radioGroup;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutKchartIndexSetting = layoutKchartIndexSetting;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tabMore = tabMore;
  }

  @Override
  @NonNull
  public RadioGroupContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent set layout params; attaching happens only
    // through the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_k_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup, which the code after the block turns into a
    // message; success returns inside the block.
    missingId: {
      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_kchart_index_setting;
      ImageView ivKchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKchartIndexSetting == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a RadioGroupContainer throws
      // ClassCastException before layout_full_screen and the later IDs are checked, and a missing
      // later child is then never reported.
      RadioGroupContainer radioGroup = (RadioGroupContainer) rootView;

      id = R.id.layout_full_screen;
      LinearLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_kchart_index_setting;
      LinearLayout layoutKchartIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutKchartIndexSetting == null) {
        break missingId;
      }

      // Tabs are checked tab0 through tab5 and then tab_more; with tab2 and tab_more both missing,
      // the message names tab2 only.
      id = R.id.tab0;
      KLineTab tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      KLineTab tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      KLineTab tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      KLineTab tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      KLineTab tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      KLineTab tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab_more;
      KLineTab tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; this cannot fail once the
      // earlier cast succeeded, since both casts apply to the same object.
      return new LayoutKTabItemBinding((RadioGroupContainer) rootView, ivFullScreen,
          ivKchartIndexSetting, radioGroup, layoutFullScreen, layoutKchartIndexSetting, tab0, tab1,
          tab2, tab3, tab4, tab5, tabMore);
    }
    // getResourceName resolves the integer ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
