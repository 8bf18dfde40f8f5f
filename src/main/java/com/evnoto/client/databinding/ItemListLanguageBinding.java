/*
 * Binds a language list item whose RelativeLayout root holds a KcexIconTextView and a TextView.
 * inflate builds the view tree and hands it to bind, which requires both children by ID, in that
 * order, and otherwise throws a NullPointerException naming the first one missing. itemLayout is
 * not a separate child but the root itself, so it always equals rootView.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;

public final class ItemListLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KcexIconTextView checkIconText;

  @NonNull
  public final TextView languageText;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  public ItemListLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull KcexIconTextView checkIconText, @NonNull TextView languageText,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.checkIconText = checkIconText;
    this.languageText = languageText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so nothing is attached to and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the child that failed, such as
    // language_txt when only check_icon_tv exists.
    missingId: {
      id = R.id.check_icon_tv;
      KcexIconTextView checkIconText = ViewBindings.findChildViewById(rootView, id);
      if (checkIconText == null) {
        break missingId;
      }

      id = R.id.language_txt;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, but a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ItemListLanguageBinding((RelativeLayout) rootView, checkIconText, languageText,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
