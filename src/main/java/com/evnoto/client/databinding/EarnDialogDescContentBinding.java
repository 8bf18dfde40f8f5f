/*
 * Binds the earn_dialog_desc_content layout, a LinearLayout root holding a checkbox, a text view,
 * a LinearLayout and a ShimmerFrameLayout. The inflate overloads create the tree and pass it to
 * bind. bind resolves the four children by id in a fixed order and returns them with the root, or
 * throws with the resource name of the first one missing. The container field is the root itself.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnoto.R;

public final class EarnDialogDescContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatTextView earnButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public EarnDialogDescContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreeCheckBox, @NonNull AppCompatTextView earnButton,
      @NonNull LinearLayout container, @NonNull LinearLayout descLayout,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.earnButton = earnButton;
    this.container = container;
    this.descLayout = descLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogDescContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.earn_dialog_desc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogDescContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The agreeCheckBox and earnButton fields come from the agreeOpenEarn and asset_earn_button
      // ids, whose names differ from the fields'.
      id = R.id.agreeOpenEarn;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.asset_earn_button;
      AppCompatTextView earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

      // container refers to the root rather than a looked-up child. It is set between lookups
      // without changing id and cannot cause a break.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // A layout lacking the shimmer id breaks out here, after the three earlier checks have
      // passed.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new EarnDialogDescContentBinding((LinearLayout) rootView, agreeCheckBox, earnButton,
          container, descLayout, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
