/*
 * Holds the LinearLayout root of layout_entrust_tips_helpful and three text views, one of them a
 * FontTextView. Inflation always goes through bind. bind finds tv_helpful, tv_no and tv_yes in
 * that order and throws on the first one that is absent.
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

public final class LayoutEntrustTipsHelpfulBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FontTextView, while noText and yesText are plain TextViews, so each lookup is typed to match
   * its field.
   */
  @NonNull
  public final FontTextView helpfulText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  public LayoutEntrustTipsHelpfulBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView helpfulText, @NonNull TextView noText, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.helpfulText = helpfulText;
    this.noText = noText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntrustTipsHelpfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntrustTipsHelpfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by the addView below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_entrust_tips_helpful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntrustTipsHelpfulBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it is the missing one. For example, a missing
    // tv_no leaves id at tv_no, and tv_yes is never searched.
    missingId: {
      id = R.id.tv_helpful;
      FontTextView helpfulText = ViewBindings.findChildViewById(rootView, id);
      if (helpfulText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutEntrustTipsHelpfulBinding((LinearLayout) rootView, helpfulText, noText,
          yesText);
    }
    // The resource name makes the thrown message identify the view, for example one ending in
    // id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
