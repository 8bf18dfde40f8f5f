/*
 * Binds the draw guide views by inflating the layout directly into a caller-supplied parent, so
 * the binding's root is that parent and not a new view. inflate requires the parent, lets the
 * inflater attach the content to it, then calls bind on the parent. bind looks up tv_draw_guid and
 * then tv_draw_name under that root and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;

public final class LayoutDrawGuidBinding implements ViewBinding {
  /**
   * Plain View, not cast to a layout class: after inflate it is the parent ViewGroup passed in, so
   * getRoot returns the caller's own container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvDrawGuid;

  @NonNull
  public final TextView tvDrawName;

  public LayoutDrawGuidBinding(@NonNull View rootView, @NonNull TextView tvDrawGuid,
      @NonNull TextView tvDrawName) {
    this.rootView = rootView;
    this.tvDrawGuid = tvDrawGuid;
    this.tvDrawName = tvDrawName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawGuidBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content can only be attached to an existing parent, so a null parent is rejected here
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent, which is why the result
    // is not kept and bind receives parent.
    inflater.inflate(R.layout.layout_draw_guid, parent);
    // Children are searched from the parent, so the two text views must exist somewhere under it
    // when bind runs.
    return bind(parent);
  }

  @NonNull
  public static LayoutDrawGuidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both IDs are absent, only tv_draw_guid is named, because the block exits at the first
    // failed lookup.
    missingId: {
      id = R.id.tv_draw_guid;
      TextView tvDrawGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawGuid == null) {
        break missingId;
      }

      id = R.id.tv_draw_name;
      TextView tvDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawName == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that holds both children can be bound.
      return new LayoutDrawGuidBinding(rootView, tvDrawGuid, tvDrawName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
