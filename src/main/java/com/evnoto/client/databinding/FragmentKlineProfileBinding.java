/*
 * Inflates the fragment_kline_profile layout and keeps typed references to its root LinearLayout,
 * a field container, an included title layout, a CurrencyOfficialLink view and two text views.
 * Both inflate overloads end in bind. bind resolves five ids under the root in order and
 * constructs the binding. If a lookup fails, it throws a NullPointerException naming the first
 * missing id.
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
import com.evnoto.client.mvp.ui.widget.view.CurrencyOfficialLink;

public final class FragmentKlineProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout currencyFields;

  /**
   * Holds the included title layout wrapped in its own binding class, so its children are reached
   * through this field rather than through a plain View.
   */
  @NonNull
  public final LayoutCurrencyDetailTitleBinding layoutTitle;

  @NonNull
  public final CurrencyOfficialLink officialLink;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profile;

  /**
   * The parameters profileTitleTv and profileTv are stored in the fields profileTitle and profile.
   * The field names therefore differ from the view ids profile_title_tv and profile_tv.
   */
  public FragmentKlineProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currencyFields, @NonNull LayoutCurrencyDetailTitleBinding layoutTitle,
      @NonNull CurrencyOfficialLink officialLink, @NonNull TextView profileTitleTv,
      @NonNull TextView profileTv) {
    this.rootView = rootView;
    this.currencyFields = currencyFields;
    this.layoutTitle = layoutTitle;
    this.officialLink = officialLink;
    this.profileTitle = profileTitleTv;
    this.profile = profileTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so root is the inflated layout and not
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_kline_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.currencyFields;
      LinearLayout currencyFields = ViewBindings.findChildViewById(rootView, id);
      if (currencyFields == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The view found for layout_title is wrapped only after its null check passes. A missing
      // include is therefore reported as layout_title before LayoutCurrencyDetailTitleBinding.bind
      // is called.
      LayoutCurrencyDetailTitleBinding binding_layoutTitle = LayoutCurrencyDetailTitleBinding.bind(layoutTitle);

      id = R.id.official_link;
      CurrencyOfficialLink officialLink = ViewBindings.findChildViewById(rootView, id);
      if (officialLink == null) {
        break missingId;
      }

      id = R.id.profile_title_tv;
      TextView profileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleTv == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      return new FragmentKlineProfileBinding((LinearLayout) rootView, currencyFields,
          binding_layoutTitle, officialLink, profileTitleTv, profileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
