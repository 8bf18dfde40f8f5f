/*
 * Holds direct references to the views of the activity_sensors_config layout as public final
 * fields, so an activity can read and wire them without repeated id lookups. Both inflate
 * overloads create the view tree and then delegate to bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up six required children by id and either returns a filled
 * instance or throws on the first absent one.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivitySensorsConfigBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it; a root of another class
   * makes bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText abKeyEdit;

  @NonNull
  public final TextView abValText;

  @NonNull
  public final Button btGetAbVal;

  @NonNull
  public final KcexToolbar toolbar;

  @NonNull
  public final TextView tvSensorsIdContent;

  @NonNull
  public final TextView tvSensorsIdTitle;

  public ActivitySensorsConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText abKeyEdit, @NonNull TextView abValText, @NonNull Button btGetAbVal,
      @NonNull KcexToolbar toolbar, @NonNull TextView tvSensorsIdContent,
      @NonNull TextView tvSensorsIdTitle) {
    this.rootView = rootView;
    this.abKeyEdit = abKeyEdit;
    this.abValText = abValText;
    this.btGetAbVal = btGetAbVal;
    this.toolbar = toolbar;
    this.tvSensorsIdContent = tvSensorsIdContent;
    this.tvSensorsIdTitle = tvSensorsIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensorsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's layout parameters unresolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout parameters here;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sensors_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorsConfigBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view, in the order below, that could not be found.
    missingId: {
      id = R.id.ab_key_edit;
      EditText abKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (abKeyEdit == null) {
        break missingId;
      }

      id = R.id.ab_val_text;
      TextView abValText = ViewBindings.findChildViewById(rootView, id);
      if (abValText == null) {
        break missingId;
      }

      id = R.id.bt_get_ab_val;
      Button btGetAbVal = ViewBindings.findChildViewById(rootView, id);
      if (btGetAbVal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sensors_id_content;
      TextView tvSensorsIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorsIdContent == null) {
        break missingId;
      }

      id = R.id.tv_sensors_id_title;
      TextView tvSensorsIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorsIdTitle == null) {
        break missingId;
      }

      return new ActivitySensorsConfigBinding((LinearLayout) rootView, abKeyEdit, abValText,
          btGetAbVal, toolbar, tvSensorsIdContent, tvSensorsIdTitle);
    }
    // For a missing button the message ends in its full resource name, in the form
    // package:id/bt_get_ab_val.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
