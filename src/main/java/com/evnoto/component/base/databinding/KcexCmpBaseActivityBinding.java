/*
 * Binds the base activity layout: a FrameLayout root holding a content container and a tips
 * container. inflate builds the view tree and then passes it to bind. bind looks up both required
 * children by id and throws, naming the missing id, if either is absent.
 */
package com.evnoto.component.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.component.base.R$id;
import com.evnoto.component.base.R$layout;

public final class KcexCmpBaseActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout mafBaseContent;

  @NonNull
  public final FrameLayout mafBaseTips;

  public KcexCmpBaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mafBaseContent, @NonNull FrameLayout mafBaseTips) {
    this.rootView = rootView;
    this.mafBaseContent = mafBaseContent;
    this.mafBaseTips = mafBaseTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcexCmpBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcexCmpBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when requested. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R$layout.kcex_cmp_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcexCmpBaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw, with id still holding
    // the view id that was not found.
    missingId: {
      id = R$id.maf_base_content;
      FrameLayout mafBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (mafBaseContent == null) {
        break missingId;
      }

      id = R$id.maf_base_tips;
      FrameLayout mafBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (mafBaseTips == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root type fails the cast.
      return new KcexCmpBaseActivityBinding((FrameLayout) rootView, mafBaseContent, mafBaseTips);
    }
    // Turns the numeric id into its resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
