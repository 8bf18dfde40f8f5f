/*
 * Binds the dialog_margin_mode_tip layout: a LinearLayout root holding two title and tip pairs of
 * FontTextViews, one pair for cross margin and one for isolated margin. The inflate methods create
 * the view tree and hand its root to bind. bind checks the four IDs in order and throws with the
 * resource name of the first one that is missing, so a returned binding never lacks a field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class DialogMarginModeTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCrossMarginTip;

  @NonNull
  public final FontTextView tvCrossMarginTitle;

  @NonNull
  public final FontTextView tvIsolatedMarginTip;

  @NonNull
  public final FontTextView tvIsolatedMarginTitle;

  /**
   * All four text parameters share the FontTextView type, so swapped arguments would still
   * compile. bind passes them in tip, title, tip, title order to match the fields.
   */
  public DialogMarginModeTipBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCrossMarginTip, @NonNull FontTextView tvCrossMarginTitle,
      @NonNull FontTextView tvIsolatedMarginTip, @NonNull FontTextView tvIsolatedMarginTitle) {
    this.rootView = rootView;
    this.tvCrossMarginTip = tvCrossMarginTip;
    this.tvCrossMarginTitle = tvCrossMarginTitle;
    this.tvIsolatedMarginTip = tvIsolatedMarginTip;
    this.tvIsolatedMarginTitle = tvIsolatedMarginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarginModeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarginModeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated LinearLayout. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_margin_mode_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarginModeTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. The throw below
    // then reads id, which still names the lookup that failed.
    missingId: {
      // The lookups stop at the first miss. If tv_cross_margin_title and tv_isolated_margin_tip
      // were both absent, only tv_cross_margin_title would be reported.
      id = R.id.tv_cross_margin_tip;
      FontTextView tvCrossMarginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossMarginTip == null) {
        break missingId;
      }

      id = R.id.tv_cross_margin_title;
      FontTextView tvCrossMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_isolated_margin_tip;
      FontTextView tvIsolatedMarginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsolatedMarginTip == null) {
        break missingId;
      }

      id = R.id.tv_isolated_margin_title;
      FontTextView tvIsolatedMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsolatedMarginTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new DialogMarginModeTipBinding((LinearLayout) rootView, tvCrossMarginTip,
          tvCrossMarginTitle, tvIsolatedMarginTip, tvIsolatedMarginTitle);
    }
    // A missing tv_isolated_margin_title produces a message ending in
    // :id/tv_isolated_margin_title, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
