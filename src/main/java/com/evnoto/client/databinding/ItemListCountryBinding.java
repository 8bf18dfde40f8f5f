/*
 * Binds the item_list_country layout: code, index and name texts, a second name text and a country
 * image, under a ConstraintLayout root. inflate creates the layout and passes its root to bind.
 * bind resolves each of the five children by id in order and throws, naming the first missing one,
 * if any is absent. The instance keeps final references to those views for the caller to fill in.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ItemListCountryBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView indexTv;

  /**
   * Must be an AppCompatTextView, unlike the other text fields, which accept any TextView.
   */
  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final TextView tvChineseName;

  public ItemListCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeTv,
      @NonNull ImageView countryImg, @NonNull TextView indexTv, @NonNull AppCompatTextView nameTv,
      @NonNull TextView tvChineseName) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryImg = countryImg;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
    this.tvChineseName = tvChineseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_list_country, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCountryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // For example, if code_tv is found but country_img is not, the block is left with id set to
      // country_img, and index_tv, name_tv and tv_chinese_name are not checked.
      id = R.id.country_img;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_chinese_name;
      TextView tvChineseName = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseName == null) {
        break missingId;
      }

      return new ItemListCountryBinding((ConstraintLayout) rootView, codeTv, countryImg, indexTv,
          nameTv, tvChineseName);
    }
    // Converts the id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
