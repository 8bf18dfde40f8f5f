/*
 * Binds the views of the activity_kyc_v2 layout to typed final fields. inflate parses the layout,
 * and bind looks up the fragment container, two step indicators and the toolbar by ID, stores
 * them, and fails on the first one that is absent. Callers can either inflate afresh or hand an
 * already inflated root to bind. That root must be a LinearLayout because bind casts it.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityKycV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View step1Indicator;

  @NonNull
  public final View step2Indicator;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityKycV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View step1Indicator,
      @NonNull View step2Indicator, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.step1Indicator = step1Indicator;
    this.step2Indicator = step2Indicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // waits for addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycV2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so when a break leaves the labeled block
    // the exception below names exactly the view that was missing. For example, if step1Indicator
    // is absent, step2Indicator and toolbar are never searched and the message names
    // step1Indicator.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.step1Indicator;
      View step1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (step1Indicator == null) {
        break missingId;
      }

      id = R.id.step2Indicator;
      View step2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (step2Indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityKycV2Binding((LinearLayout) rootView, fragmentContainer, step1Indicator,
          step2Indicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
