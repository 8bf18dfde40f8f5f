/*
 * Binds the earn_dialog_close_content layout, a LinearLayout root with cancel and close
 * FontButtons. bind looks up the two buttons by id and throws, naming the first absent one. The
 * content field is not looked up but is the root itself.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;

public final class EarnDialogCloseContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButton cancel;

  @NonNull
  public final FontButton close;

  @NonNull
  public final LinearLayout content;

  public EarnDialogCloseContentBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton cancel, @NonNull FontButton close, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnDialogCloseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnDialogCloseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.earn_dialog_close_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnDialogCloseContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // cancel is tried before close, so if both are absent only the cancel id appears in the
      // error.
      id = R.id.cancel;
      FontButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      FontButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // content is a second reference to the root view, not a child, so it cannot be missing and
      // id is left untouched.
      LinearLayout content = (LinearLayout) rootView;

      return new EarnDialogCloseContentBinding((LinearLayout) rootView, cancel, close, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
