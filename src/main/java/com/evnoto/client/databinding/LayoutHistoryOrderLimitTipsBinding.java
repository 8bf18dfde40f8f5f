/*
 * Binds the history order limit tips layout, whose one required child is the tips text view.
 * inflate builds the tree and passes it to bind. bind finds the child by id and returns a binding
 * holding the root and that child, or throws naming the missing id.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutHistoryOrderLimitTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftxTips;

  public LayoutHistoryOrderLimitTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView ftxTips) {
    this.rootView = rootView;
    this.ftxTips = ftxTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryOrderLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryOrderLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params on the
    // root but attaches it only on request. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_order_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryOrderLimitTipsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.ftx_tips;
      FontTextView ftxTips = ViewBindings.findChildViewById(rootView, id);
      if (ftxTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after the child is found.
      return new LayoutHistoryOrderLimitTipsBinding((ConstraintLayout) rootView, ftxTips);
    }
    // This is reached only through the break above, so id is R.id.ftx_tips here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
