/*
 * Places the contents of layout_kchart_draw_view into a caller-supplied parent and exposes the two
 * drawing views found there. inflate inflates straight into the parent and then binds the parent
 * itself. As a result getRoot returns that parent rather than a view taken from the layout.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.chart.DrawGuid;
import com.evnoto.client.mvp.ui.widget.chart.DrawPointTools;

public final class LayoutKchartDrawViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DrawGuid drawGuid;

  @NonNull
  public final DrawPointTools drawPointTools;

  public LayoutKchartDrawViewBinding(@NonNull View rootView, @NonNull DrawGuid drawGuid,
      @NonNull DrawPointTools drawPointTools) {
    this.rootView = rootView;
    this.drawGuid = drawGuid;
    this.drawPointTools = drawPointTools;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKchartDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation, since the parent both receives the content and becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // step exists here and the returned view is not needed.
    inflater.inflate(R.layout.layout_kchart_draw_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKchartDrawViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A failed lookup breaks out with id naming it; with draw_guid and draw_point_tools both
    // missing, only draw_guid is reported.
    missingId: {
      id = R.id.draw_guid;
      DrawGuid drawGuid = ViewBindings.findChildViewById(rootView, id);
      if (drawGuid == null) {
        break missingId;
      }

      id = R.id.draw_point_tools;
      DrawPointTools drawPointTools = ViewBindings.findChildViewById(rootView, id);
      if (drawPointTools == null) {
        break missingId;
      }

      return new LayoutKchartDrawViewBinding(rootView, drawGuid, drawPointTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
