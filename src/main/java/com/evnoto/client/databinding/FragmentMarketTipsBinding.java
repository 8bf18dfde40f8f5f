/*
 * Binds the fragment_market_tips layout, a ScrollView root holding a helpful view, an illustration
 * image and four text views. inflate builds the tree and passes the root to bind. bind resolves
 * six children in a fixed order, and the first missing one aborts with a NullPointerException
 * naming its id. Fields are final and set once in the constructor.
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

public final class FragmentMarketTipsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EntrustTipsHelpfulView helpfulView;

  /**
   * Looked up by iv_illustration.
   */
  @NonNull
  public final ImageView illustrationImage;

  /**
   * Looked up by tv_content; contentSecond comes from tv_content2.
   */
  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView contentSecond;

  /**
   * A plain TextView, unlike content and contentSecond. It is taken from tv_illustration, and
   * illustrationDesc1 from tv_illustration_desc1.
   */
  @NonNull
  public final TextView illustrationText;

  @NonNull
  public final TextView illustrationDesc1;

  public FragmentMarketTipsBinding(@NonNull ScrollView rootView,
      @NonNull EntrustTipsHelpfulView helpfulView, @NonNull ImageView illustrationImage,
      @NonNull FontTextView content, @NonNull FontTextView contentSecond,
      @NonNull TextView illustrationText, @NonNull TextView illustrationDesc1) {
    this.rootView = rootView;
    this.helpfulView = helpfulView;
    this.illustrationImage = illustrationImage;
    this.content = content;
    this.contentSecond = contentSecond;
    this.illustrationText = illustrationText;
    this.illustrationDesc1 = illustrationDesc1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets it supply layout params. A true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketTipsBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after any break it identifies the failing child. For
    // example, it names tv_content2 if only contentSecond is absent.
    int id;
    missingId: {
      id = R.id.helpful_view;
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
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      FontTextView contentSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentSecond == null) {
        break missingId;
      }

      id = R.id.tv_illustration;
      // The TextView type accepts any subclass found under this id, whereas the FontTextView
      // lookups above need that class or a subclass of it.
      TextView illustrationText = ViewBindings.findChildViewById(rootView, id);
      if (illustrationText == null) {
        break missingId;
      }

      id = R.id.tv_illustration_desc1;
      TextView illustrationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDesc1 == null) {
        break missingId;
      }

      // The ScrollView cast applies to the root itself, which findChildViewById does not search.
      return new FragmentMarketTipsBinding((ScrollView) rootView, helpfulView, illustrationImage,
          content, contentSecond, illustrationText, illustrationDesc1);
    }
    // Only a break reaches this point, so id is always one of the six looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
