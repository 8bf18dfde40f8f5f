/*
 * Gives typed access to the views of the activity_account_switch layout: a RecyclerView, a
 * toolbar, a tips TextView and a title FontTextView. inflate creates the tree and delegates to
 * bind. bind resolves the four children by id and casts the root to ConstraintLayout before
 * calling the constructor. A missing child stops bind with an exception naming its id, so a
 * binding object always holds all four views.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityAccountSwitchBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ConstraintLayout without checking, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FontTextView tvTitle;

  public ActivityAccountSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar, @NonNull TextView tvTips,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so that the parent, when given, only supplies layout params. The
   * root is then added to the parent only if attachToParent is true.
   */
  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and each sets id before it searches. If tv_tips were absent,
    // recycler_view and toolbar would be found first, then the break would leave id at
    // R.id.tv_tips and the tv_title lookup would never run.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAccountSwitchBinding((ConstraintLayout) rootView, recyclerView, toolbar,
          tvTips, tvTitle);
    }
    // Converts the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
