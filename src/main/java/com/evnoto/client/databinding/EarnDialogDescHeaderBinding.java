/*
 * Wraps the earn_dialog_desc_header layout in an object with one final field per view: a
 * LinearLayout root and four TextViews. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by id and throws on the first one absent, so a returned
 * binding has every field set.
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

public final class EarnDialogDescHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView kcexEarnEffectiveDate;

  @NonNull
  public final TextView kcexEarnEffectiveDateTips;

  @NonNull
  public final TextView kcexEarnTips;

  @NonNull
  public final TextView kcexEarnTitle;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout container;

  public EarnDialogDescHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kcexEarnEffectiveDate, @NonNull TextView kcexEarnEffectiveDateTips,
      @NonNull TextView kcexEarnTips, @NonNull TextView kcexEarnTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.kcexEarnEffectiveDate = kcexEarnEffectiveDate;
    this.kcexEarnEffectiveDateTips = kcexEarnEffectiveDateTips;
    this.kcexEarnTips = kcexEarnTips;
    this.kcexEarnTitle = kcexEarnTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogDescHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root takes no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a given parent only supplies layout parameters and
    // adding happens below. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.earn_dialog_desc_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogDescHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this order. If kcexEarnTips is the first one missing, the two date
      // views were found, id ends as R.id.kcexEarnTips, and kcexEarnTitle is never looked up.
      id = R.id.kcexEarnEffectiveDate;
      TextView kcexEarnEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnEffectiveDate == null) {
        break missingId;
      }

      id = R.id.kcexEarnEffectiveDateTips;
      TextView kcexEarnEffectiveDateTips = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnEffectiveDateTips == null) {
        break missingId;
      }

      id = R.id.kcexEarnTips;
      TextView kcexEarnTips = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnTips == null) {
        break missingId;
      }

      id = R.id.kcexEarnTitle;
      TextView kcexEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcexEarnTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type fails here with a
      // ClassCastException, after all four children were found.
      LinearLayout container = (LinearLayout) rootView;

      return new EarnDialogDescHeaderBinding((LinearLayout) rootView, kcexEarnEffectiveDate,
          kcexEarnEffectiveDateTips, kcexEarnTips, kcexEarnTitle, container);
    }
    // Turns the integer id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
