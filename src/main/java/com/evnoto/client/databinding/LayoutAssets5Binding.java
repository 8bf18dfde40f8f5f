/*
 * Binds the views of the assets search-and-filter layout to typed fields. That layout is a
 * ConstraintLayout with two search inputs, a cancel label, a flexbox area, a checkbox, a list
 * label and two constraint barriers. inflate creates R.layout.layout_assets_5 and passes its root
 * to bind. bind looks up nine child IDs in a fixed order. It returns a binding holding all of
 * them, or throws a NullPointerException naming the first ID it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.edit.SearchView;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;

public final class LayoutAssets5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchEditText assetsSearchEdit;

  /**
   * Barriers only shape constraints, but bind still requires them, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrierSearchBottom;

  @NonNull
  public final Barrier barrierSearchTop;

  @NonNull
  public final TextView cancelTxt;

  /**
   * A separate input from assetsSearchEdit; bind requires both to be present.
   */
  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final CheckBoxView hideSmallAssetsCheckbox;

  @NonNull
  public final LinearLayoutCompat linearSearch;

  @NonNull
  public final FontTextView tvAssetsList;

  /**
   * Stores the references as given; only bind checks that each one is non-null before calling
   * this.
   */
  public LayoutAssets5Binding(@NonNull ConstraintLayout rootView,
      @NonNull SearchEditText assetsSearchEdit, @NonNull Barrier barrierSearchBottom,
      @NonNull Barrier barrierSearchTop, @NonNull TextView cancelTxt,
      @NonNull SearchView etSearch, @NonNull FlexboxLayout flexLayout,
      @NonNull CheckBoxView hideSmallAssetsCheckbox,
      @NonNull LinearLayoutCompat linearSearch, @NonNull FontTextView tvAssetsList) {
    this.rootView = rootView;
    this.assetsSearchEdit = assetsSearchEdit;
    this.barrierSearchBottom = barrierSearchBottom;
    this.barrierSearchTop = barrierSearchTop;
    this.cancelTxt = cancelTxt;
    this.etSearch = etSearch;
    this.flexLayout = flexLayout;
    this.hideSmallAssetsCheckbox = hideSmallAssetsCheckbox;
    this.linearSearch = linearSearch;
    this.tvAssetsList = tvAssetsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssets5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssets5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, which bind expects, instead
    // of the parent.
    View root = inflater.inflate(R.layout.layout_assets_5, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssets5Binding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure path can report the right view.
    int id;
    // The first null lookup leaves this block. For example, if assets_search_edit and
    // barrier_search_bottom are found but barrier_search_top is not, id equals
    // R.id.barrier_search_top at the throw, and the six later IDs are never checked.
    missingId: {
      id = R.id.assets_search_edit;
      SearchEditText assetsSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (assetsSearchEdit == null) {
        break missingId;
      }

      id = R.id.barrier_search_bottom;
      Barrier barrierSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchBottom == null) {
        break missingId;
      }

      id = R.id.barrier_search_top;
      Barrier barrierSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchTop == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.et_search;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.hide_small_assets_checkbox;
      CheckBoxView hideSmallAssetsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideSmallAssetsCheckbox == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayoutCompat linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.tv_assets_list;
      FontTextView tvAssetsList = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast here throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutAssets5Binding((ConstraintLayout) rootView, assetsSearchEdit,
          barrierSearchBottom, barrierSearchTop, cancelTxt, etSearch, flexLayout,
          hideSmallAssetsCheckbox, linearSearch, tvAssetsList);
    }
    // Reports the missing view by its resource entry name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
