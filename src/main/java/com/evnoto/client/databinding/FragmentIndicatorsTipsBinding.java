/*
 * Binds the fragment_indicators_tips layout, a ScrollView holding a text view for content and a
 * FontTextView for the title. inflate builds it and passes the root to bind. bind looks up
 * tv_content and then tv_title, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.uicomponents.text.FontTextView;

public final class FragmentIndicatorsTipsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found under tv_content; title likewise comes from tv_title, so the ids, not the field names,
   * must match the layout.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final FontTextView title;

  public FragmentIndicatorsTipsBinding(@NonNull ScrollView rootView, @NonNull TextView content,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_indicators_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorsTipsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // id is set before each lookup, so after a break it names the missing view; success returns
    // from inside the block.
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: if tv_content is found but tv_title is not, id is R.id.tv_title at the break.
      id = R.id.tv_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentIndicatorsTipsBinding((ScrollView) rootView, content, title);
    }
    // The message carries the full name, in the form package:id/entry, so the example above
    // reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
