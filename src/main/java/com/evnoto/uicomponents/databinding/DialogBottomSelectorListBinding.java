/*
 * Binds the dialog_bottom_selector_list layout, a LinearLayout root with a RecyclerView and a
 * FontTextView, to typed fields. Either inflate overload inflates the layout and hands the root to
 * bind, which looks both children up by id and throws naming the first one absent.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogBottomSelectorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView tvTips;

  public DialogBottomSelectorListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull FontTextView tvTips) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvTips = tvTips;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching while still passing parent gives parent-based layout params; the
    // addView below performs the single attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectorListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when recycler was found, so a failure here reports tvTips; a layout missing
      // both reports recycler.
      id = R.id.tvTips;
      FontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogBottomSelectorListBinding((LinearLayout) rootView, recycler, tvTips);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
