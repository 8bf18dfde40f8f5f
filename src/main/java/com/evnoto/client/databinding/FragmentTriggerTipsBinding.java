/*
 * Wraps the fragment_trigger_tips layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each child by ID in a fixed order and constructs the binding only once
 * all of them are found. The first missing child ends the lookup with an exception naming its ID.
 * getRoot returns the ScrollView at the top of the layout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.view.EntrustTipsHelpfulView;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentTriggerTipsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; each other field is a view found beneath it.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final EntrustTipsHelpfulView helpfulView;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvContent2;

  @NonNull
  public final TextView tvIllustration;

  @NonNull
  public final TextView tvIllustrationDesc1;

  @NonNull
  public final TextView tvIllustrationDesc2;

  @NonNull
  public final TextView tvIllustrationDesc3;

  /**
   * Stores the views as given without checking them; bind is the path that finds every argument
   * under the same root before calling this.
   */
  public FragmentTriggerTipsBinding(@NonNull ScrollView root,
      @NonNull EntrustTipsHelpfulView helpfulView, @NonNull ImageView illustrationImage,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvContent2,
      @NonNull TextView tvIllustration, @NonNull TextView tvIllustrationDesc1,
      @NonNull TextView tvIllustrationDesc2, @NonNull TextView tvIllustrationDesc3) {
    this.root = root;
    this.helpfulView = helpfulView;
    this.illustrationImage = illustrationImage;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvIllustration = tvIllustration;
    this.tvIllustrationDesc1 = tvIllustrationDesc1;
    this.tvIllustrationDesc2 = tvIllustrationDesc2;
    this.tvIllustrationDesc3 = tvIllustrationDesc3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTriggerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its layout_width
    // and layout_height attributes take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriggerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; false stops the
    // inflater from attaching, so the returned view is the layout's own root rather than the
    // parent, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.fragment_trigger_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriggerTipsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // The block ends in a return, so the lines after it run only when a break fires, that is, when
    // a lookup returned null.
    missingId: {
      id = R.id.helpful_view;
      // findChildViewById returns its result as whatever type the variable asks for, so a view
      // with this ID but a different class fails here with ClassCastException rather than null.
      EntrustTipsHelpfulView helpfulView = ViewBindings.findChildViewById(rootView, id);
      if (helpfulView == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_illustration;
      TextView tvIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustration == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc1;
      TextView tvIllustrationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrationDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc2;
      TextView tvIllustrationDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrationDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc3;
      TextView tvIllustrationDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrationDesc3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentTriggerTipsBinding((ScrollView) rootView, helpfulView, illustrationImage,
          tvContent, tvContent2, tvIllustration, tvIllustrationDesc1, tvIllustrationDesc2,
          tvIllustrationDesc3);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view, for
    // example "com.evnoto:id/tv_content2".
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_illustration_desc3 is absent, the first seven lookups succeed, id still holds
    // that last ID, and this message reports it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
