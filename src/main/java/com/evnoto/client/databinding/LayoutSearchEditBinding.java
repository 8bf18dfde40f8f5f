/*
 * Binding for layout_search_edit: a ConstraintLayout root with a FontEditText search field and a
 * KcexIconTextView. The root is also exposed a second time as rootLayout. bind finds both children
 * by id and throws, naming the first one absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.evnoto.uicomponents.edit.FontEditText;

public final class LayoutSearchEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontEditText editSearch;

  /**
   * Same object as rootView. bind casts the root and passes it for both fields, so it needs no id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final KcexIconTextView tvIconSearch;

  public LayoutSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText editSearch, @NonNull ConstraintLayout rootLayout,
      @NonNull KcexIconTextView tvIconSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rootLayout = rootLayout;
    this.tvIconSearch = tvIconSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the root afterwards with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_search;
      FontEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a ConstraintLayout passes the
      // edit_search check, then fails here with ClassCastException before tv_icon_search is
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_icon_search;
      KcexIconTextView tvIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSearch == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts refer to the same object, so rootView and
      // rootLayout end up identical.
      return new LayoutSearchEditBinding((ConstraintLayout) rootView, editSearch, rootLayout,
          tvIconSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
