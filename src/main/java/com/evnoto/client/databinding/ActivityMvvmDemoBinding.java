/*
 * Gives typed access to the activity_mvvm_demo layout, a ConstraintLayout root holding four
 * buttons. inflate creates the tree and bind resolves each button by id. bind returns a binding
 * that exposes the buttons as final fields, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class ActivityMvvmDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentSharePage;

  @NonNull
  public final AppCompatButton normalContainerPage;

  @NonNull
  public final AppCompatButton normalNoStatePage;

  @NonNull
  public final AppCompatButton normalStatePage;

  /**
   * All four button parameters share one type. A swapped argument in bind would still compile and
   * silently wire the wrong button to a field, so keep that call's order matched to this
   * signature.
   */
  public ActivityMvvmDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentSharePage, @NonNull AppCompatButton normalContainerPage,
      @NonNull AppCompatButton normalNoStatePage, @NonNull AppCompatButton normalStatePage) {
    this.rootView = rootView;
    this.fragmentSharePage = fragmentSharePage;
    this.normalContainerPage = normalContainerPage;
    this.normalNoStatePage = normalNoStatePage;
    this.normalStatePage = normalStatePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvvmDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvvmDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout params. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mvvm_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvvmDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_share_page;
      // Checked in the order fragment_share_page, normal_container_page, normal_no_state_page,
      // normal_state_page. If the second and fourth are both absent, the message names
      // normal_container_page.
      AppCompatButton fragmentSharePage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSharePage == null) {
        break missingId;
      }

      id = R.id.normal_container_page;
      AppCompatButton normalContainerPage = ViewBindings.findChildViewById(rootView, id);
      if (normalContainerPage == null) {
        break missingId;
      }

      id = R.id.normal_no_state_page;
      AppCompatButton normalNoStatePage = ViewBindings.findChildViewById(rootView, id);
      if (normalNoStatePage == null) {
        break missingId;
      }

      id = R.id.normal_state_page;
      AppCompatButton normalStatePage = ViewBindings.findChildViewById(rootView, id);
      if (normalStatePage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMvvmDemoBinding((ConstraintLayout) rootView, fragmentSharePage,
          normalContainerPage, normalNoStatePage, normalStatePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
