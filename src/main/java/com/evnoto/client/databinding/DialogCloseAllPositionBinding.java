/*
 * Binds a layout holding three text views and a RecyclerView on a LinearLayout root. inflate
 * builds the view tree, and bind resolves ftv_content, ftv_pnl_tips, ftv_pnl_title and
 * recyclerview_trade_pair_pnl in that order. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. Otherwise all four views are stored in final fields of the
 * new instance.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogCloseAllPositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView pnlTips;

  @NonNull
  public final FontTextView pnlTitle;

  /**
   * Found under recyclerview_trade_pair_pnl. The binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView pnlRecycler;

  public DialogCloseAllPositionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView pnlTips, @NonNull FontTextView pnlTitle,
      @NonNull RecyclerView pnlRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.pnlTips = pnlTips;
    this.pnlTitle = pnlTitle;
    this.pnlRecycler = pnlRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAllPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAllPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout parameters; attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close_all_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAllPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides the reported id. If ftv_pnl_tips and the recycler are both
    // absent, the message names ftv_pnl_tips.
    missingId: {
      id = R.id.ftv_content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ftv_pnl_tips;
      FontTextView pnlTips = ViewBindings.findChildViewById(rootView, id);
      if (pnlTips == null) {
        break missingId;
      }

      id = R.id.ftv_pnl_title;
      FontTextView pnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview_trade_pair_pnl;
      RecyclerView pnlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pnlRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogCloseAllPositionBinding((LinearLayout) rootView, content, pnlTips, pnlTitle,
          pnlRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
