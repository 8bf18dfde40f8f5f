/*
 * Binds the item_ab_switch layout, a ConstraintLayout root holding a platform Switch and a
 * FontTextView. bind looks up the switch first and the text second, throwing with the ID's
 * resource name at the first one that is absent. The inflate overloads create the tree and pass it
 * to bind.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemAbSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is android.widget.Switch, not a compat or Material switch, so the layout's switch_ab
   * element must be that class or a subclass.
   */
  @NonNull
  public final Switch switchAb;

  @NonNull
  public final FontTextView tvText;

  public ItemAbSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchAb,
      @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.switchAb = switchAb;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ab_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_ab;
      Switch switchAb = ViewBindings.findChildViewById(rootView, id);
      if (switchAb == null) {
        break missingId;
      }

      // Reached only when switch_ab was found; if both IDs are missing, the message names
      // switch_ab, not tv_text.
      id = R.id.tv_text;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemAbSwitchBinding((ConstraintLayout) rootView, switchAb, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
