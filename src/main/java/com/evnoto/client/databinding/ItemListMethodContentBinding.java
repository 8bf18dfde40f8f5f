/*
 * Binds a list item whose LinearLayout root contains one TextView found by the ID
 * transfer_method_txt. inflate builds the tree and hands it to bind, which returns the binding
 * when that child exists and otherwise throws a NullPointerException carrying the ID's resource
 * name.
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

public final class ItemListMethodContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView transferMethodText;

  public ItemListMethodContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferMethodText) {
    this.rootView = rootView;
    this.transferMethodText = transferMethodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMethodContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMethodContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_method_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMethodContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, a break here always leaves id equal to transfer_method_txt.
    missingId: {
      id = R.id.transfer_method_txt;
      TextView transferMethodText = ViewBindings.findChildViewById(rootView, id);
      if (transferMethodText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemListMethodContentBinding((LinearLayout) rootView, transferMethodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
