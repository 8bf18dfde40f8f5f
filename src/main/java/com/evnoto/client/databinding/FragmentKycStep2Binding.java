/*
 * Inflates the fragment_kyc_step2 layout, a ScrollView containing a card-photo container, an
 * upload title, three tip lines, two review-time text views and a submit button. Both inflate
 * overloads lead to bind. bind resolves eight child ids in order, reuses the root as scrollView,
 * and constructs the binding. The first id it cannot find is named in a thrown
 * NullPointerException.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentKycStep2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final LinearLayout cardPhotoLayout;

  /**
   * When built by bind, this holds the same root object as rootView and is not looked up by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvReviewTimePrefix;

  @NonNull
  public final FontTextView tvReviewTimeSuffix;

  @NonNull
  public final TextView uploadCardTips1;

  @NonNull
  public final TextView uploadCardTips2;

  @NonNull
  public final TextView uploadCardTips3;

  @NonNull
  public final TextView uploadCardTitle;

  public FragmentKycStep2Binding(@NonNull ScrollView rootView, @NonNull FontButton btnSubmit,
      @NonNull LinearLayout cardPhotoLayout, @NonNull ScrollView scrollView,
      @NonNull FontTextView tvReviewTimePrefix, @NonNull FontTextView tvReviewTimeSuffix,
      @NonNull TextView uploadCardTips1, @NonNull TextView uploadCardTips2,
      @NonNull TextView uploadCardTips3, @NonNull TextView uploadCardTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardPhotoLayout = cardPhotoLayout;
    this.scrollView = scrollView;
    this.tvReviewTimePrefix = tvReviewTimePrefix;
    this.tvReviewTimeSuffix = tvReviewTimeSuffix;
    this.uploadCardTips1 = uploadCardTips1;
    this.uploadCardTips2 = uploadCardTips2;
    this.uploadCardTips3 = uploadCardTips3;
    this.uploadCardTitle = uploadCardTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root as the inflated
    // layout instead of parent, while parent still supplies layout params. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kyc_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnSubmit and cardPhotoLayout, then the review-time and upload-tip views. If
    // uploadCardTips2 is missing, five lookups pass, the sixth breaks out, and the message names
    // uploadCardTips2.
    missingId: {
      id = R.id.btnSubmit;
      FontButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardPhotoLayout;
      LinearLayout cardPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoLayout == null) {
        break missingId;
      }

      // This casts the root itself, with no id check. It sits between lookups but leaves id
      // unchanged, and a root that is not a ScrollView fails here with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_review_time_prefix;
      FontTextView tvReviewTimePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimePrefix == null) {
        break missingId;
      }

      id = R.id.tv_review_time_suffix;
      FontTextView tvReviewTimeSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTimeSuffix == null) {
        break missingId;
      }

      id = R.id.uploadCardTips1;
      TextView uploadCardTips1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardTips1 == null) {
        break missingId;
      }

      id = R.id.uploadCardTips2;
      TextView uploadCardTips2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardTips2 == null) {
        break missingId;
      }

      id = R.id.uploadCardTips3;
      TextView uploadCardTips3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardTips3 == null) {
        break missingId;
      }

      id = R.id.uploadCardTitle;
      TextView uploadCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardTitle == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object. The four TextView arguments are matched
      // by position, so swapping them compiles but binds the wrong views to the fields.
      return new FragmentKycStep2Binding((ScrollView) rootView, btnSubmit, cardPhotoLayout,
          scrollView, tvReviewTimePrefix, tvReviewTimeSuffix, uploadCardTips1, uploadCardTips2,
          uploadCardTips3, uploadCardTitle);
    }
    // Converts the failing numeric id into its resource name for the message. The
    // NullPointerException ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
