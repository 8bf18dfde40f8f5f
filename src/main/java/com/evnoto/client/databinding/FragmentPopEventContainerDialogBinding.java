/*
 * Binds fragment_pop_event_container_dialog: a ConstraintLayout holding a ViewPager2, a page
 * indicator, a close image, a check box and a button. bind resolves the five children in the order
 * button, checkbox, iv_close, page_indicator, view_pager2. It returns a holder whose fields all
 * refer to found views, or throws naming the first absent one. inflate creates the tree first;
 * bind alone works on a root inflated elsewhere.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.zhpan.indicator.IndicatorView;

public final class FragmentPopEventContainerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButton button;

  @NonNull
  public final CheckBoxView checkBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final IndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Field names differ from IDs in two places: checkbox maps to checkBox and iv_close maps to
   * closeIcon, so keep both in step when editing the layout.
   */
  public FragmentPopEventContainerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton button, @NonNull CheckBoxView checkBox, @NonNull ImageView closeIcon,
      @NonNull IndicatorView pageIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.pageIndicator = pageIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopEventContainerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopEventContainerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pop_event_container_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopEventContainerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the exception after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The found view is cast to IndicatorView on assignment, so a different class under this ID
      // throws ClassCastException.
      id = R.id.page_indicator;
      IndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All five views were found; the cast requires the dialog layout's root to be a
      // ConstraintLayout.
      return new FragmentPopEventContainerDialogBinding((ConstraintLayout) rootView, button,
          checkBox, closeIcon, pageIndicator, viewPager2);
    }
    // Example: if iv_close is missing, button and checkbox are found first, id stays
    // R.id.iv_close, and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
