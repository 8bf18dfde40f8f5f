/*
 * Inflates the earn dialog layout into a container the caller supplies and binds its close image,
 * main content ConstraintLayout and top border view. rootView is the parent passed to inflate.
 * bind looks up all three children under it and throws with the name of the first one that is
 * absent.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

import java.util.Objects;

public final class ViewEarnDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final View topBorder;

  public ViewEarnDialogBinding(@NonNull View rootView, @NonNull ImageView closeDialog,
      @NonNull ConstraintLayout mainContent, @NonNull View topBorder) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.mainContent = mainContent;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent; the view returned by inflate is ignored and parent
    // is bound in its place.
    inflater.inflate(R.layout.view_earn_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEarnDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it by name.
    int id;
    // Lookups run in field order; the ids are camelCase, so a failure is reported with a name such
    // as one ending in id/closeDialog.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.topBorder;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // rootView is stored without a cast, unlike the layouts that type their root.
      return new ViewEarnDialogBinding(rootView, closeDialog, mainContent, topBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
