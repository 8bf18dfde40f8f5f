/*
 * Binds a tab layout whose LinearLayout root holds a hot icon and a title text. bind finds the
 * icon and then the title, and throws a NullPointerException naming the first one it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ViewMarketSecondTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconHotImage;

  @NonNull
  public final TextView titleText;

  public ViewMarketSecondTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconHotImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconHotImage = iconHotImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketSecondTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the tab gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketSecondTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the tab's own root; addView attaches it
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_market_second_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketSecondTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the view not found; if icon_hot is
    // absent, title is never searched.
    missingId: {
      id = R.id.icon_hot;
      ImageView iconHotImage = ViewBindings.findChildViewById(rootView, id);
      if (iconHotImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast at the end, so a root that is not a LinearLayout throws
      // ClassCastException only after both children are found.
      return new ViewMarketSecondTabBinding((LinearLayout) rootView, iconHotImage, titleText);
    }
    // id here is R.id.icon_hot or R.id.title, whichever lookup failed first, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
