/*
 * Binding for layout_search_history: a ConstraintLayout root holding three Space views and six
 * text views numbered one to six, with the root also exposed as rootLayout. inflate builds the
 * tree and passes it to bind. bind checks the nine children in a fixed order before constructing
 * the instance. Any absent child stops the lookup and raises an error naming it, so a returned
 * instance has no null field.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The spacers are required like the text views, so removing any spacer id from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final Space spacer3;

  /**
   * The six history text views are separate fields rather than a collection, so code filling them
   * has to address each one by its number.
   */
  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvHistory3;

  @NonNull
  public final TextView tvHistory4;

  @NonNull
  public final TextView tvHistory5;

  @NonNull
  public final TextView tvHistory6;

  public LayoutSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull Space spacer3, @NonNull TextView tvHistory1, @NonNull TextView tvHistory2,
      @NonNull TextView tvHistory3, @NonNull TextView tvHistory4, @NonNull TextView tvHistory5,
      @NonNull TextView tvHistory6) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.tvHistory4 = tvHistory4;
    this.tvHistory5 = tvHistory5;
    this.tvHistory6 = tvHistory6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in this call. When attachToParent is true the root is added below with
   * addView, so parent must not be null.
   */
  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id check, so a root of the wrong type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spacer1;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer3;
      Space spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      // Text views are checked only after all three spacers. For example, with spacer2 and
      // tv_history_4 both missing, the message names spacer2.
      id = R.id.tv_history_1;
      TextView tvHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tv_history_2;
      TextView tvHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = R.id.tv_history_3;
      TextView tvHistory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory3 == null) {
        break missingId;
      }

      id = R.id.tv_history_4;
      TextView tvHistory4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory4 == null) {
        break missingId;
      }

      id = R.id.tv_history_5;
      TextView tvHistory5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory5 == null) {
        break missingId;
      }

      id = R.id.tv_history_6;
      TextView tvHistory6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory6 == null) {
        break missingId;
      }

      return new LayoutSearchHistoryBinding((ConstraintLayout) rootView, rootLayout, spacer1,
          spacer2, spacer3, tvHistory1, tvHistory2, tvHistory3, tvHistory4, tvHistory5,
          tvHistory6);
    }
    // id still holds the value from the check that broke out, which is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
