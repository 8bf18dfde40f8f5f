/*
 * Binds two TextViews, label and value, found under a root held as a plain View. inflate requires
 * a parent: it inflates R.layout.view_common_radius_border_tile into that parent and then binds
 * the parent itself, so getRoot returns the caller's container.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ViewCommonRadiusBorderTileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public ViewCommonRadiusBorderTileBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRadiusBorderTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so any View type works as long as both IDs are
      // found below it.
      return new ViewCommonRadiusBorderTileBinding(rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCommonRadiusBorderTileBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no flag, inflate attaches the new views to parent, which is why
    // bind searches parent for the two IDs.
    inflater.inflate(R.layout.view_common_radius_border_tile, parent);

    return bind(parent);
  }
}
