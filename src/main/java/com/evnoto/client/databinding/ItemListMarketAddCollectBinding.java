/*
 * Binds a list item with a LinearLayout root and one required TextView. Both inflate overloads end
 * in bind, which looks up add_optional_txt and either returns the binding or throws a
 * NullPointerException naming that ID.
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

public final class ItemListMarketAddCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addOptionalText;

  public ItemListMarketAddCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOptionalText) {
    this.rootView = rootView;
    this.addOptionalText = addOptionalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMarketAddCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMarketAddCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; the addView call
    // does the attaching, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_market_add_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMarketAddCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_optional_txt;
      TextView addOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemListMarketAddCollectBinding((LinearLayout) rootView, addOptionalText);
    }
    // Only the single lookup can break the block, so the message always names add_optional_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
