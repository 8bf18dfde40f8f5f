/*
 * Gives typed access to the views of the bottom_dialog_share_image_preview layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * finds seven views in a fixed order and creates the binding only if none is missing; otherwise it
 * throws with the name of the first id that failed. Once built, every field stays the same view
 * for the object's life.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class BottomDialogShareImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * handler is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View handler;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView saveBtnText;

  @NonNull
  public final CardView screenPreview;

  /**
   * Bound from the id screenPreviewImageView, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView screenPreviewImage;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView title;

  public BottomDialogShareImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View handler, @NonNull LinearLayout save, @NonNull TextView saveBtnText,
      @NonNull CardView screenPreview, @NonNull ImageView screenPreviewImage, @NonNull Button share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.handler = handler;
    this.save = save;
    this.saveBtnText = saveBtnText;
    this.screenPreview = screenPreview;
    this.screenPreviewImage = screenPreviewImage;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogShareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root rather than parent;
    // parent is still used for layout params, and the optional addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.bottom_dialog_share_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogShareImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing id; the return inside is reached only
    // after all seven lookups succeed.
    missingId: {
      id = R.id.handler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveBtnText;
      TextView saveBtnText = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnText == null) {
        break missingId;
      }

      id = R.id.screenPreview;
      CardView screenPreview = ViewBindings.findChildViewById(rootView, id);
      if (screenPreview == null) {
        break missingId;
      }

      id = R.id.screenPreviewImageView;
      ImageView screenPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (screenPreviewImage == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomDialogShareImagePreviewBinding((ConstraintLayout) rootView, handler, save,
          saveBtnText, screenPreview, screenPreviewImage, share, title);
    }
    // The message carries the full resource name of the first missing view, for example the save
    // id when handler exists but save does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
