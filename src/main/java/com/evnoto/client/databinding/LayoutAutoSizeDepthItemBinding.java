/*
 * Binds four child views of a depth item layout: a point image, a DepthProgressBar and two
 * FontTextViews. inflate adds the layout's content straight into the given parent, and bind then
 * searches that parent, so the binding's root is the parent rather than a newly created view. bind
 * throws a NullPointerException naming the first required ID it cannot find.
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
import com.evnoto.client.mvp.ui.widget.view.DepthProgressBar;
import com.evnoto.uicomponents.text.FontTextView;

public final class LayoutAutoSizeDepthItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final DepthProgressBar progressView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  public LayoutAutoSizeDepthItemBinding(@NonNull View rootView, @NonNull ImageView pointImage,
      @NonNull DepthProgressBar progressView, @NonNull FontTextView titleText,
      @NonNull FontTextView subtitleText) {
    this.rootView = rootView;
    this.pointImage = pointImage;
    this.progressView = progressView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoSizeDepthItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag attaches the inflated content to parent, which is why
    // bind searches parent instead of a separately returned view.
    inflater.inflate(R.layout.layout_auto_size_depth_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAutoSizeDepthItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id set to the view that was missing; for example, if text1 is absent, id equals
    // R.id.text1 when control reaches the throw.
    missingId: {
      id = R.id.iv_point;
      ImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      DepthProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LayoutAutoSizeDepthItemBinding(rootView, pointImage, progressView,
          titleText, subtitleText);
    }
    // The resource name turns the numeric ID into a readable entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
