/*
 * Holds typed references to the views of the dialog_reverse_position layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves eleven children by id and passes them, with the root, to the constructor.
 * bind can also be called directly on a tree inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class DialogReversePositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTip;

  @NonNull
  public final TextView amountTitle;

  /**
   * Filled from the child with id tv_confirm, so the field name and the layout id differ; search
   * the layout by id, not by field name.
   */
  @NonNull
  public final FontButton confirmButton;

  @NonNull
  public final TextView directionFormTip;

  @NonNull
  public final TextView directionTitle;

  @NonNull
  public final TextView directionToTip;

  @NonNull
  public final TextView futureTip;

  @NonNull
  public final TextView futureTitle;

  @NonNull
  public final TextView marginModeTip;

  @NonNull
  public final TextView marginModeTitle;

  @NonNull
  public final TextView reverseTip;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none is null.
   */
  public DialogReversePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTip, @NonNull TextView amountTitle,
      @NonNull FontButton confirmButton, @NonNull TextView directionFormTip,
      @NonNull TextView directionTitle, @NonNull TextView directionToTip,
      @NonNull TextView futureTip, @NonNull TextView futureTitle, @NonNull TextView marginModeTip,
      @NonNull TextView marginModeTitle, @NonNull TextView reverseTip) {
    this.rootView = rootView;
    this.amountTip = amountTip;
    this.amountTitle = amountTitle;
    this.confirmButton = confirmButton;
    this.directionFormTip = directionFormTip;
    this.directionTitle = directionTitle;
    this.directionToTip = directionToTip;
    this.futureTip = futureTip;
    this.futureTitle = futureTitle;
    this.marginModeTip = marginModeTip;
    this.marginModeTitle = marginModeTitle;
    this.reverseTip = reverseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReversePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReversePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent is then only used to build
    // layout parameters, and the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_reverse_position, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReversePositionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Example: if tv_amount_tip is present but
    // tv_amount_title is absent, the second check breaks, id stays at R.id.tv_amount_title, and
    // the message names that id.
    missingId: {
      id = R.id.tv_amount_tip;
      TextView amountTip = ViewBindings.findChildViewById(rootView, id);
      if (amountTip == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_direction_form_tip;
      TextView directionFormTip = ViewBindings.findChildViewById(rootView, id);
      if (directionFormTip == null) {
        break missingId;
      }

      id = R.id.tv_direction_title;
      TextView directionTitle = ViewBindings.findChildViewById(rootView, id);
      if (directionTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction_to_tip;
      TextView directionToTip = ViewBindings.findChildViewById(rootView, id);
      if (directionToTip == null) {
        break missingId;
      }

      id = R.id.tv_future_tip;
      TextView futureTip = ViewBindings.findChildViewById(rootView, id);
      if (futureTip == null) {
        break missingId;
      }

      id = R.id.tv_future_title;
      TextView futureTitle = ViewBindings.findChildViewById(rootView, id);
      if (futureTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_mode_tip;
      TextView marginModeTip = ViewBindings.findChildViewById(rootView, id);
      if (marginModeTip == null) {
        break missingId;
      }

      id = R.id.tv_margin_mode_title;
      TextView marginModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reverse_tip;
      TextView reverseTip = ViewBindings.findChildViewById(rootView, id);
      if (reverseTip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new DialogReversePositionBinding((ConstraintLayout) rootView, amountTip, amountTitle,
          confirmButton, directionFormTip, directionTitle, directionToTip, futureTip, futureTitle,
          marginModeTip, marginModeTitle, reverseTip);
    }
    // Converts the failed id to its full resource name for the message. The local string reuses
    // the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
