/*
 * Binds the activity_kchart_interval_setting layout, a LinearLayout root with confirm and reset
 * buttons, a RecyclerView, a KcexToolbar and a TextView. The inflate overloads inflate detached
 * and pass the root to bind, which resolves five ids in order and throws NullPointerException
 * naming the first absent one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityKchartIntervalSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  /**
   * Typed as plain Button rather than FontButton, so the layout may place any Button subclass
   * under btn_reset.
   */
  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView displayedText;

  public ActivityKchartIntervalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton confirmButton, @NonNull Button resetButton,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar,
      @NonNull TextView displayedText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.displayedText = displayedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKchartIntervalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKchartIntervalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached yields the layout root for bind; when attachToParent is true the root is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_kchart_interval_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKchartIntervalSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The id looked up here is recycle_view, not the recycler_view used by the other bindings,
      // so the layout must declare exactly this name or bind fails at this step.
      id = R.id.recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_displayed;
      TextView displayedText = ViewBindings.findChildViewById(rootView, id);
      if (displayedText == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new ActivityKchartIntervalSettingBinding((LinearLayout) rootView, confirmButton,
          resetButton, recyclerView, toolbar, displayedText);
    }
    // getResourceName expands the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
