/*
 * Binds the item_list_utc_time_zone layout, a LinearLayoutCompat root with one time zone text.
 * inflate creates the view and calls bind, which requires the txt_time_zone child and otherwise
 * throws with that id's resource name.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListUtcTimeZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView timeZoneTxt;

  public ItemListUtcTimeZoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView timeZoneTxt) {
    this.rootView = rootView;
    this.timeZoneTxt = timeZoneTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUtcTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemListUtcTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; adding the root to the parent is
    // done separately just below.
    View root = inflater.inflate(R.layout.item_list_utc_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to LinearLayoutCompat and must contain a
   * view with id txt_time_zone.
   */
  @NonNull
  public static ItemListUtcTimeZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is txt_time_zone, in a different word order from the field name timeZoneTxt.
      id = R.id.txt_time_zone;
      TextView timeZoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTxt == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ItemListUtcTimeZoneBinding((LinearLayoutCompat) rootView, timeZoneTxt);
    }
    // There is only one lookup, so when this line is reached id always equals R.id.txt_time_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
