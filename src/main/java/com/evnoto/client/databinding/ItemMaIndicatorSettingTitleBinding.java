/*
 * Binds the item_ma_indicator_setting_title layout, rooted at a LinearLayout, to four TextView
 * fields. inflate inflates the layout and passes the root to bind, and bind can also wrap a root
 * inflated elsewhere. bind returns a binding only when all four children are present; otherwise it
 * throws with the first missing id's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemMaIndicatorSettingTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWidth;

  public ItemMaIndicatorSettingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColor, @NonNull TextView tvIndex, @NonNull TextView tvValue,
      @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvIndex = tvIndex;
    this.tvValue = tvValue;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaIndicatorSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaIndicatorSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params; attaching is deferred to addView. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ma_indicator_setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaIndicatorSettingTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The lookup order is tv_color, tv_index, tv_value, tv_width. If both tv_index and tv_width
    // are missing, the message names tv_index.
    missingId: {
      id = R.id.tv_color;
      // Any TextView subclass with this id is accepted. A view of an unrelated class throws
      // ClassCastException at this assignment.
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new ItemMaIndicatorSettingTitleBinding((LinearLayout) rootView, tvColor, tvIndex,
          tvValue, tvWidth);
    }
    // id always holds the last id assigned before the break, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
