/*
 * Holds a marquee strip's more label, its scrolling text view and the frame that contains that
 * text. inflate adds the layout content into the given parent and binds the parent, so the
 * binding's root is the caller's container. bind can also be pointed at any view that already
 * contains the three children. Each lookup must succeed before the holder is built, and the first
 * missing id is named in a NullPointerException.
 */
package com.evnoto.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.marqueeview.MarqueeText;
import com.evnoto.uicomponents.text.FontTextView;

import java.util.Objects;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView moreView;

  @NonNull
  public final MarqueeText marqueeText;

  @NonNull
  public final FrameLayout marqueeTextParent;

  public ViewMarqueeBinding(@NonNull View rootView, @NonNull FontTextView moreView,
      @NonNull MarqueeText marqueeText, @NonNull FrameLayout marqueeTextParent) {
    this.rootView = rootView;
    this.moreView = moreView;
    this.marqueeText = marqueeText;
    this.marqueeTextParent = marqueeTextParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent and no flag attaches the content to parent, which is why
    // bind receives parent rather than a separate root.
    inflater.inflate(R.layout.view_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.marquee_view_more;
      FontTextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.marquee_view_text;
      MarqueeText marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.marquee_view_text_parent;
      FrameLayout marqueeTextParent = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextParent == null) {
        break missingId;
      }

      // No cast is applied to rootView, so its type does not matter.
      return new ViewMarqueeBinding(rootView, moreView, marqueeText, marqueeTextParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
