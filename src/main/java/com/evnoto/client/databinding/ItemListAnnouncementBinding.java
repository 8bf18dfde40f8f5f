/*
 * Holds the three text views of the item_list_announcement row under a LinearLayout root.
 * Inflating through either overload and binding directly both end in bind. bind resolves date_tv,
 * time_txt and title_txt in that order and throws a NullPointerException naming the first one
 * absent, so a returned instance never holds a null view.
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
import com.evnoto.uicomponents.text.FontTextView;

public final class ItemListAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView dateTv;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  public ItemListAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView dateTv, @NonNull TextView timeTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Adding is left to the attachToParent check, which dereferences parent.
    View root = inflater.inflate(R.layout.item_list_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date_tv;
      // The view found under date_tv is assigned as a FontTextView, so a view of another class
      // there fails with ClassCastException rather than with the missing-view error.
      FontTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException,
      // after all three children were found.
      return new ItemListAnnouncementBinding((LinearLayout) rootView, dateTv, timeTxt, titleTxt);
    }
    // Runs only after a break. If only title_txt is absent, id still holds R.id.title_txt, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
