/*
 * Binds the fragment_base_state_fragment layout, a FrameLayout root holding a content frame and a
 * status view, to typed final fields. inflate builds the tree and passes it to bind. bind looks up
 * both children in order, builds the binding with the root cast to FrameLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.widget.StatusView;

/**
 * This class provides access to the content of the fragment_base_state_fragment.xml file.
 */
public final class FragmentBaseStateFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Child frame found under base_state_content; it is a separate view from rootFrame, not the root
   * itself.
   */
  @NonNull
  public final FrameLayout baseStateContent;

  /**
   * Status view found under base_state_status, a sibling or descendant within the same root.
   */
  @NonNull
  public final StatusView baseStateStatus;

  public FragmentBaseStateFragmentBinding(@NonNull FrameLayout rootFrame,
      @NonNull FrameLayout baseStateContent, @NonNull StatusView baseStateStatus) {
    this.rootFrame = rootFrame;
    this.baseStateContent = baseStateContent;
    this.baseStateStatus = baseStateStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FragmentBaseStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The content frame is checked first, so if both ids are missing only base_state_content is
      // reported.
      id = R.id.base_state_content;
      FrameLayout baseStateContent = ViewBindings.findChildViewById(rootView, id);
      if (baseStateContent == null) {
        break missingId;
      }

      id = R.id.base_state_status;
      StatusView baseStateStatus = ViewBindings.findChildViewById(rootView, id);
      if (baseStateStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new FragmentBaseStateFragmentBinding((FrameLayout) rootView, baseStateContent,
          baseStateStatus);
    }
    // Turns the failing numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
