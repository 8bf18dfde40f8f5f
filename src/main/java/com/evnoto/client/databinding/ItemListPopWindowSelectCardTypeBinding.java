/*
 * Binds a card-type list item for a pop window: a LinearLayout root with one TextView found by
 * card_type_txt. Both inflate overloads route through bind, which returns the binding when that
 * view exists and otherwise throws a NullPointerException naming its resource.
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

public final class ItemListPopWindowSelectCardTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardTypeText;

  public ItemListPopWindowSelectCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTypeText) {
    this.rootView = rootView;
    this.cardTypeText = cardTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopWindowSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopWindowSelectCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches explicitly and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_list_pop_window_select_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopWindowSelectCardTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_type_txt;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      return new ItemListPopWindowSelectCardTypeBinding((LinearLayout) rootView, cardTypeText);
    }
    // Only card_type_txt can be missing, so it is the ID this message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
