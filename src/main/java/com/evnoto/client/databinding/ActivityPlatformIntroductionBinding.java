/*
 * Binds the activity_platform_introduction layout: a TextView and a toolbar inside a
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind, which
 * resolves platform_desc_txt, then toolbar, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.KcexToolbar;

public final class ActivityPlatformIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView platformDescTxt;

  @NonNull
  public final KcexToolbar toolbar;

  public ActivityPlatformIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView platformDescTxt, @NonNull KcexToolbar toolbar) {
    this.rootView = rootView;
    this.platformDescTxt = platformDescTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. The addView call below is
    // the single attach step and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_platform_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // With platform_desc_txt missing, id still holds R.id.platform_desc_txt at the break. The
    // toolbar lookup never runs, and the message names platform_desc_txt.
    missingId: {
      id = R.id.platform_desc_txt;
      TextView platformDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (platformDescTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the top-level element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityPlatformIntroductionBinding((ConstraintLayout) rootView, platformDescTxt,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
