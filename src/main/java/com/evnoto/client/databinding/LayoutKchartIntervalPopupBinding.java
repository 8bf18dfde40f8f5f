/*
 * Binds the interval popup layout to typed fields: a FrameLayout root holding alpha_view,
 * grid_recycler_view, layout_interval_setting and tv_interval_setting. Both inflate overloads end
 * in bind, which looks the four views up in a fixed order. The holder is returned only when every
 * view is found. The first view not found skips the remaining lookups and becomes a
 * NullPointerException carrying that view's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutKchartIntervalPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final LinearLayout layoutIntervalSetting;

  @NonNull
  public final TextView tvIntervalSetting;

  public LayoutKchartIntervalPopupBinding(@NonNull FrameLayout rootView,
      @NonNull View alphaView, @NonNull RecyclerView gridRecyclerView,
      @NonNull LinearLayout layoutIntervalSetting, @NonNull TextView tvIntervalSetting) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.gridRecyclerView = gridRecyclerView;
    this.layoutIntervalSetting = layoutIntervalSetting;
    this.tvIntervalSetting = tvIntervalSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartIntervalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKchartIntervalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; parent is still passed so the root gets
    // layout params from it, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.layout_kchart_interval_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKchartIntervalPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alpha_view;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      // The type is checked where the lookup result is assigned, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view error.
      id = R.id.grid_recycler_view;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // If alpha_view and grid_recycler_view are found but layout_interval_setting is not, id
      // still holds layout_interval_setting at the break and tv_interval_setting is never looked
      // up.
      id = R.id.layout_interval_setting;
      LinearLayout layoutIntervalSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntervalSetting == null) {
        break missingId;
      }

      id = R.id.tv_interval_setting;
      TextView tvIntervalSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalSetting == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the inflated layout's root type.
      return new LayoutKchartIntervalPopupBinding((FrameLayout) rootView, alphaView,
          gridRecyclerView, layoutIntervalSetting, tvIntervalSetting);
    }
    // getResourceName resolves the numeric id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
