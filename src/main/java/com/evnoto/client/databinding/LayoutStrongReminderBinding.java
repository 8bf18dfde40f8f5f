/*
 * Gives typed access to an image view and a marquee text view of the layout_strong_reminder
 * layout. As in the chart binding, inflate adds the layout's views straight into a required parent
 * and binds against that parent, so the parent doubles as the root.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.AlwaysMarqueeTextView;

import java.util.Objects;

public final class LayoutStrongReminderBinding implements ViewBinding {
  /**
   * Holds the parent passed to bind, whose type is not fixed by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView hintImageView;

  @NonNull
  public final AlwaysMarqueeTextView msgTextView;

  public LayoutStrongReminderBinding(@NonNull View rootView,
      @NonNull ImageView hintImageView, @NonNull AlwaysMarqueeTextView msgTextView) {
    this.rootView = rootView;
    this.hintImageView = hintImageView;
    this.msgTextView = msgTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStrongReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches immediately, and bind then searches the parent's whole tree, including any children
    // it held before this call.
    inflater.inflate(R.layout.layout_strong_reminder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStrongReminderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Reports iv_hint ahead of tv_msg when both are absent, since iv_hint is looked up first.
    missingId: {
      id = R.id.iv_hint;
      ImageView hintImageView = ViewBindings.findChildViewById(rootView, id);
      if (hintImageView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AlwaysMarqueeTextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      return new LayoutStrongReminderBinding(rootView, hintImageView, msgTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
