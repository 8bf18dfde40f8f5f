/*
 * Binds the activity_indicators_settings layout: a ConstraintLayout root holding confirm and reset
 * FontButtons, a RecyclerView and a KcexToolbar. inflate creates the tree and delegates to bind,
 * which looks up the four ids in a fixed order and builds the binding only when all are present.
 * Nothing is cached, so every call to bind searches the hierarchy again.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityIndicatorsSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final FontButton resetButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityIndicatorsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton confirmButton, @NonNull FontButton resetButton,
      @NonNull RecyclerView recyclerView, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; because addView is called by hand
    // afterwards, a null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_indicators_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorsSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_reset and toolbar are absent, the
      // sequence stops at btn_reset and the message names it.
      id = R.id.btn_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FontButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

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

      return new ActivityIndicatorsSettingsBinding((ConstraintLayout) rootView, confirmButton,
          resetButton, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/btn_reset when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
