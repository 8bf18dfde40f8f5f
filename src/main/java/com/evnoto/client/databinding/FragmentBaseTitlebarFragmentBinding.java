/*
 * Binds the fragment_base_titlebar_fragment layout, a FrameLayout root holding a content frame and
 * a toolbar, to typed final fields. inflate builds the tree and passes it to bind. bind looks up
 * the two children in order, builds the binding with the root cast to FrameLayout, and throws a
 * NullPointerException naming the first missing id.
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
import com.evnoto.uicomponents.widget.KcexToolbar;

/**
 * This class provides access to the content of the fragment_base_titlebar_fragment.xml file.
 */
public final class FragmentBaseTitlebarFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Frame found under base_titlebar_fragment_content, distinct from the root frame.
   */
  @NonNull
  public final FrameLayout baseTitlebarFragmentContent;

  /**
   * Toolbar found under the toolbar id; the currency details layout uses the same id name, so the
   * same lookup serves both.
   */
  @NonNull
  public final KcexToolbar toolbar;

  public FragmentBaseTitlebarFragmentBinding(@NonNull FrameLayout rootFrame,
      @NonNull FrameLayout baseTitlebarFragmentContent, @NonNull KcexToolbar toolbar) {
    this.rootFrame = rootFrame;
    this.baseTitlebarFragmentContent = baseTitlebarFragmentContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FragmentBaseTitlebarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitlebarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_titlebar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitlebarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_titlebar_fragment_content;
      FrameLayout baseTitlebarFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (baseTitlebarFragmentContent == null) {
        break missingId;
      }

      // Reached only when the content frame was found, so a missing toolbar is reported only if
      // the frame exists.
      id = R.id.toolbar;
      KcexToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after both lookups; a root of another type throws
      // ClassCastException.
      return new FragmentBaseTitlebarFragmentBinding((FrameLayout) rootView,
          baseTitlebarFragmentContent, toolbar);
    }
    // Resolves the id held at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
